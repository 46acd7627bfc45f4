// Stands in for an R8-merged constants class; here androidx.work.Operation.SUCCESS (provisional: the alignments are another helper's).
package unnamed;

public final class SharedConstants {
    public static final OperationState OPERATION_SUCCESS = new OperationState() {
    };
}
