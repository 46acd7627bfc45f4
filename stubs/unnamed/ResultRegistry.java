// Stands in for androidx.activity.result.ActivityResultRegistry, as ComponentActivity's registry (onLaunch).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResultRegistry {
    public final LinkedHashMap<String, LifecycleContainer> keyToLifecycleContainers = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    final Map<String, RegistrationObserver> keyToCallback = new HashMap<>();
    final List<String> launchedKeys = new ArrayList<>();
    final Map<String, Object> parsedPendingResults = new HashMap<>();
    // key -> {resultCode, data}, kept until a started callback can parse them.
    final Map<String, Object[]> pendingResults = new HashMap<>();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** The one contract (RequestPermission) asks the activity for the permissions its intent names. */
    public void onLaunch(int requestCode, SharedLambdas contract, Object input) {
        Object synchronousResult = contract.getSynchronousResult(activity, input);
        if (synchronousResult != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronousResult));
            return;
        }
        // Every intent takes the permission path here, while ComponentActivity's registry does so
        // only for the request-permissions action and starts other intents for a result.
        activity.requestPermissions(contract.createIntent(activity, input).getStringArrayExtra(SharedLambdas.EXTRA_PERMISSIONS), requestCode);
    }

    /** The key a request code was launched under, no longer counted as launched; null for an unknown code. */
    private String answered(int requestCode) {
        String key = requestCodeToKey.get(requestCode);
        if (key != null) {
            launchedKeys.remove(key);
        }
        return key;
    }

    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        // Here the key stops counting as launched before delivery, and a started callback gets the
        // result even for a key that was never launched, while the androidx registry delivers only
        // a launched key's result.
        String key = answered(requestCode);
        if (key == null) {
            return;
        }
        RegistrationObserver started = keyToCallback.get(key);
        if (started != null) {
            started.callback.onActivityResult(started.contract.parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            pendingResults.put(key, new Object[] {resultCode, data});
        }
    }

    public void dispatchResult(int requestCode, Object result) {
        String key = answered(requestCode);
        if (key == null) {
            return;
        }
        RegistrationObserver started = keyToCallback.get(key);
        if (started != null) {
            started.callback.onActivityResult(result);
        } else {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        }
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = keyToRequestCode.remove(key);
            if (requestCode != null) {
                requestCodeToKey.remove(requestCode);
            }
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = keyToLifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }
}
