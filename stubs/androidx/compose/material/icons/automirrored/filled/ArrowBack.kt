// Stand-in for androidx.compose.material.icons.automirrored.filled.ArrowBack.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A new vector from just the name on each read; the library builds the mirrored path once and
 * caches it.
 */
val Icons.AutoMirrored.Filled.ArrowBack get() = ImageVector("ArrowBack")
