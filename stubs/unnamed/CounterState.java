// Provisional (the composer helper owns CounterState): androidx.compose.runtime.MutableIntState.
package unnamed;

public interface CounterState extends androidx.compose.runtime.MutableIntState {
}
