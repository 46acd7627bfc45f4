// Stands in for androidx.activity.ComponentActivity (with androidx.core's ComponentActivity merged in): lifecycle and activity-result registry.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ComponentActivityBase extends Activity {
    // INITIALIZED until onStart, so registrations made in onCreate are accepted.
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this);
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(LifecycleStage.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(LifecycleStage.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(LifecycleStage.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(LifecycleStage.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(LifecycleStage.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Never falls back to super, unlike androidx, which calls it when no registered launcher
        // handles the request code.
        resultRegistry.dispatchResult(requestCode, RESULT_OK, new Intent()
                .putExtra(SharedLambdas.EXTRA_PERMISSIONS, permissions)
                .putExtra(SharedLambdas.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }
}
