// Stand-in for androidx.compose.ui.res.painterResource.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Wraps the id without loading it, while Compose's painterResource loads the drawable at once.
 */
@Composable
fun painterResource(id: Int): Painter = Painter(id)
