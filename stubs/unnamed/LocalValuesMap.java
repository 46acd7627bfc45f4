// Stands in for the runtime's persistent CompositionLocalMap: the values provided above the current group.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;

import java.util.HashMap;

public final class LocalValuesMap implements CompositionLocalMap {
    static final LocalValuesMap EMPTY = new LocalValuesMap(new HashMap<>());
    private final HashMap<CompositionLocal<?>, Object> values;

    private LocalValuesMap(HashMap<CompositionLocal<?>, Object> values) {
        this.values = values;
    }

    /** A local not provided here reads its own default. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CompositionLocal<T> key) {
        return values.containsKey(key) ? (T) values.get(key) : CompositionLocalMap.Companion.getEmpty().get(key);
    }

    LocalValuesMap plus(ProvidedValue<?> value) {
        HashMap<CompositionLocal<?>, Object> copy = new HashMap<>(values);
        copy.put(value.getCompositionLocal(), value.getValue());
        return new LocalValuesMap(copy);
    }
}
