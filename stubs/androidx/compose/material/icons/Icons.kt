// Stand-in for androidx.compose.material.icons.Icons: the holders the icon properties hang on.
package androidx.compose.material.icons

object Icons {
    object Filled

    object AutoMirrored {
        object Filled
    }
}
