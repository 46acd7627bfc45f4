// Stands in for kotlinx.coroutines.Job under its R8 name.
package unnamed;

public interface kw extends kotlinx.coroutines.Job {
}
