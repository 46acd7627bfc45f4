// Stands in for an R8-merged lambda class; kind 26 is MainActivity's ActivityResultCallback of the notification permission.
package unnamed;

public final class ResultContract {
    public ResultContract(int kind) {
    }

    public void onActivityResult(Object result) {
        // The callback captures nothing: the answer needs no action (notifications are posted or not by the system).
    }
}
