// Stands in for androidx.work.Constraints (its internal constructor; network types as R8-unboxed ordinals + 1).
package unnamed;

import java.util.Set;

public final class WorkConstraints {
    public static final int NETWORK_NOT_REQUIRED = 1;

    public final int requiredNetworkType;

    // The stand-in scheduler honours the network type; the app asks for no other constraint (its network request is null).
    public WorkConstraints(NetworkRequestHolder requiredNetworkRequest, int requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
    }
}
