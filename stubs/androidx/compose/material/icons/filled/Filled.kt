// Stand-in for androidx.compose.material.icons.filled: the filled icons the screens use.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.KeyboardArrowDown get() = ImageVector("KeyboardArrowDown")

val Icons.Filled.Menu get() = ImageVector("Menu")

val Icons.Filled.Search get() = ImageVector("Search")
