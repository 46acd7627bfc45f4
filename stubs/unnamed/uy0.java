// Stands in for androidx.compose.ui.Modifier under its R8 name uy0 (UiModifier and the Kotlin Modifier extend it; UiModifier.d is its then).
package unnamed;

public interface uy0 {
}
