// Stands in for Compose's LinearGradient under its R8 name au0 (GradientBrush holds it).
package unnamed;

import java.util.List;

public class au0 extends GradientBrush {
    public au0(List colors, long end) {
        super(colors, end);
    }
}
