// Stands in for androidx.compose.ui.text.TextStyle as HomeScreenContent names it; the Kotlin TextStyle implements it.
package unnamed;

public interface TextStyle {
}
