/*
 * A change operation, shared as DEFAULT with arguments 0, 0 and 3, whose execute only calls
 * endGroup on the slot table writer.
 */
package unnamed;

public final class EdgeEffectRenderer extends ChangeOperation {
    public static final EdgeEffectRenderer DEFAULT = new EdgeEffectRenderer(0, 0, 3);

    @Override
    public final void execute(OperationArguments arguments, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker) {
        slots.endGroup();
    }

    public EdgeEffectRenderer(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
