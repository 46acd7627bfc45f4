// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner.get.
package unnamed;

import android.view.View;
import android.view.ViewParent;
import com.tellelix.app.R;

public final class LifecycleOwnerLookup {
    public static Object find(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The first tag under id on the view or a view above it. */
    static Object findTag(View view, int id) {
        while (true) {
            Object owner = view.getTag(id);
            ViewParent parent = view.getParent();
            if (owner != null || !(parent instanceof View)) {
                return owner;
            }
            view = (View) parent;
        }
    }
}
