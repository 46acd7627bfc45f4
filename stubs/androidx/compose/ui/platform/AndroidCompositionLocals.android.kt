// Stand-in for androidx.compose.ui.platform's LocalContext (provisional: the composer's branch owns this file).
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("no Context") }
