// Stand-in for androidx.compose.ui.unit.Density: the screen density and the font scale of text.
package androidx.compose.ui.unit

class Density(val density: Float, val fontScale: Float = 1f)
