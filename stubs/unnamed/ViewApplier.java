// Stands in for Compose UI's node applier: inserts and removes the child views of Android ViewGroups at once.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.AbstractApplier;

public final class ViewApplier extends AbstractApplier<View> {
    public ViewApplier(View root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, View instance) {
        ((ViewGroup) getCurrent()).addView(instance, index);
    }

    /**
     * Bottom-up inserts are dropped here, and move throws. Compose's UiApplier inserts bottom-up,
     * ignores top-down inserts and does move nodes.
     */
    @Override
    public void insertBottomUp(int index, View instance) {
    }

    @Override
    public void remove(int index, int count) {
        ((ViewGroup) getCurrent()).removeViews(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        throw new UnsupportedOperationException("move");
    }

    @Override
    protected void onClear() {
        ((ViewGroup) getRoot()).removeAllViews();
    }
}
