// Stands in for foundation-layout's PaddingKt under its R8 name a: i padding(all), j padding(horizontal, vertical), k its $default form, l padding(start, top, end, bottom), m its $default form.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.uy0;

public final class a {
    public static Modifier i(uy0 modifier, float all) {
        return l(modifier, all, all, all, all);
    }

    public static Modifier j(uy0 modifier, float horizontal, float vertical) {
        return l(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Mask bit 1 defaults horizontal to 0, bit 2 vertical. */
    public static Modifier k(uy0 modifier, float horizontal, float vertical, int mask) {
        return j(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static Modifier l(uy0 modifier, float start, float top, float end, float bottom) {
        return ((Modifier) modifier).then(new PaddingElement(start, top, end, bottom));
    }

    /** Mask bits 1, 2, 4 and 8 default start, top, end and bottom to 0. */
    public static Modifier m(uy0 modifier, float start, float top, float end, float bottom, int mask) {
        return l(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }
}
