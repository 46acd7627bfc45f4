// Stands in for Compose's Painter as HomeScreenContent names it (z81 is its R8 name).
package unnamed;

public class ImagePainter extends z81 {
    public ImagePainter(int resId) {
        super(resId);
    }
}
