// Stands in for an R8-merged Runnable lambda class; kind 8 is MainActivity's delayed notification-permission request.
package unnamed;

public final class DeferredRunnable implements Runnable {
    private final Object captured;

    /**
     * kind is ignored, so every instance requests the notification permission, unlike the merged
     * class, which picks its body by kind.
     */
    public DeferredRunnable(int kind, Object captured) {
        this.captured = captured;
    }

    @Override
    public void run() {
        ((ResultLauncher) captured).launch("android.permission.POST_NOTIFICATIONS");
    }
}
