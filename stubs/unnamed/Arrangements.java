// Stands in for Compose's Arrangement object (Start, Top, Center) as HomeScreenContent names it; tc is its R8 name.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final HorizontalArrangement START = new Placed(-1f);
    public static final VerticalArrangement TOP = new Placed(-1f);
    public static final VerticalArrangement CENTER = new Placed(0f);

    /** Children without gaps, placed at bias -1 (start, top) or 0 (centre). */
    private static final class Placed extends Arrangement.SpacedAligned implements HorizontalArrangement, VerticalArrangement {
        Placed(float bias) {
            super(0f, bias);
        }
    }
}
