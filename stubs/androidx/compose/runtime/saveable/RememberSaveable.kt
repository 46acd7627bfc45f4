// Stand-in for androidx.compose.runtime.saveable.rememberSaveable: the host keeps no saved state, so it is remember.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T : Any> rememberSaveable(init: () -> T): T = remember { init() }
