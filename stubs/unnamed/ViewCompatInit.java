// Stands in for the androidx.core.view.ViewCompat static field R8 keeps so that its class initialiser runs.
package unnamed;

public final class ViewCompatInit {
    public static final int INIT_FLAG = 0;
}
