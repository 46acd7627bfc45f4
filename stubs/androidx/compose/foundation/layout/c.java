// Stands in for foundation-layout's SizeKt under its R8 name c: the fields a/b/c fillMaxWidth/Height/Size, the methods b height, f size, g size(w, h), j width.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.uy0;

public final class c {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(false, true);
    public static final FillElement c = new FillElement(true, true);

    public static Modifier b(uy0 modifier, float height) {
        return g(modifier, Float.NaN, height);
    }

    public static Modifier f(uy0 modifier, float size) {
        return g(modifier, size, size);
    }

    public static Modifier g(uy0 modifier, float width, float height) {
        return ((Modifier) modifier).then(new SizeElement(width, height));
    }

    public static Modifier j(uy0 modifier, float width) {
        return g(modifier, width, Float.NaN);
    }
}
