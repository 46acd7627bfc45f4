// Stands in for Compose UI's composition locals: LocalContext, which Java reads as the static field b, and LocalDensity.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

@JvmField
val b: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("no LocalContext provided") }

val LocalContext: ProvidableCompositionLocal<Context>
    get() = b

/** The density and font scale; Text sizes its letters by the font scale. */
val LocalDensity = staticCompositionLocalOf { Density(1f) }
