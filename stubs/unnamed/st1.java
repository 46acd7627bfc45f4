// Stands in for the runtime's State under its R8 name st1.
package unnamed;

import androidx.compose.runtime.State;

public interface st1<T> extends State<T> {
}
