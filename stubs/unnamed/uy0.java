// Stands in for androidx.compose.ui.Modifier under its R8 name uy0, whose then R8 renamed d (UiModifier and the Kotlin Modifier extend it).
package unnamed;

public interface uy0 {
    uy0 d(uy0 other);
}
