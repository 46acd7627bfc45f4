// Stands in for androidx.compose.ui.graphics.Shape as the decompiled Java names it; the Kotlin Shape extends it.
package unnamed;

public interface OutlineShape {
}
