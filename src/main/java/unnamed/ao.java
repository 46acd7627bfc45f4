package unnamed;

/** BoundCallback under its R8 name (kind 6). */
public final class ao extends BoundCallback {
    public ao(int kind, hd0 onSelect, Object value) {
        super(kind, onSelect, value);
    }
}
