// Stands in for an R8-merged class; kind 15 is androidx.activity.result.contract.ActivityResultContracts.RequestPermission; VERTICAL_CLIP is foundation's VerticalScrollableClipShape.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class SharedLambdas {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final OutlineShape VERTICAL_CLIP = RectangleShapes.RECTANGLE;
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public SharedLambdas(int kind) {
    }

    public Intent createIntent(Context context, Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
    }

    public Object parseResult(int resultCode, Intent data) {
        int[] grantResults = data == null ? null : data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (resultCode != Activity.RESULT_OK || grantResults == null) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** True when the permission is held already (no request needed), else null. */
    public Object getSynchronousResult(Context context, Object input) {
        // This returns a bare Boolean, while the library's RequestPermission wraps true in a
        // SynchronousResult.
        return context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : null;
    }
}
