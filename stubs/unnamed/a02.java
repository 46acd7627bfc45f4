// Stands in for material3's Text under its R8 name a02.b (TextComposables.text holds it).
package unnamed;

public final class a02 {
    public static void b(String text, uy0 modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, q02 style, cp composer, int changed,
            int changed1, int mask) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
