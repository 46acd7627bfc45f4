// Stands in for Compose's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) under its R8 name hk1; the view rounds every corner by the largest.
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public class hk1 extends RoundedCornerShape {
    public hk1(mz topStart, mz topEnd, mz bottomEnd, mz bottomStart) {
        super(Math.max(Math.max(topStart.a, topEnd.a), Math.max(bottomEnd.a, bottomStart.a)));
    }
}
