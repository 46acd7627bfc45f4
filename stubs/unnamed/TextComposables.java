// Stands in for material3's Text as the decompiled Java calls it (R8 dropped 4 parameters; a02.b is the same): the Kotlin Text.
package unnamed;

import androidx.compose.material3.Material3Kt;
import androidx.compose.ui.Modifier;

public final class TextComposables {
    /**
     * The $default bits are the original parameter indexes: 1 modifier, 2 color, 11 overflow, 13 maxLines, 14 minLines,
     * 16 style. The TextUnit longs, the font, textAlign and softWrap are not shown by the stand-in's TextView.
     */
    public static void text(String text, uy0 modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, cp composer, int changed,
            int changed1, int mask) {
        int defaults = (mask >> 1 & 3) << 1 | (mask >> 11 & 1) << 3 | (mask >> 13 & 3) << 4 | (mask >> 16 & 1) << 6;
        Material3Kt.Text(text, (Modifier) modifier, color, overflow, maxLines, minLines, (androidx.compose.ui.text.TextStyle) style,
                composer, 0, defaults);
    }
}
