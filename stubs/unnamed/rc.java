// Stands in for Compose's Arrangement.SpacedAligned (Arrangement.spacedBy) under its R8 name rc, for rows and columns alike.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public class rc extends Arrangement.SpacedAligned implements HorizontalArrangement, VerticalArrangement {
    /** The children start where alignment (a5.o, Alignment.Start) puts them. */
    public rc(float space, boolean rtlMirror, a5 alignment) {
        super(space, -1f);
    }
}
