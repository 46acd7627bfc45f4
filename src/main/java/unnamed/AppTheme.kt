package unnamed

import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** The theme choices, loaded by MainActivity from the "ui" prefs: darkMode null follows the system. */
object ThemeSettings {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField val darkMode = mutableStateOf<Any?>(null)
    @JvmField val textScale = mutableFloatStateOf(1f)
}

/** The reading choices, from the same prefs: dataSaver loads no images. */
object ReaderSettings {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField val dataSaver = mutableStateOf(false)
    @JvmField val speechRate = mutableFloatStateOf(0.95f)
}

val BrandColor = Color(BrandColors.PRIMARY.toULong())

val AccentColor = Color(BrandColors.ACCENT.toULong())

/** The number written with the Bengali digits U+09E6 to U+09EF. */
fun toBanglaDigits(number: Int): String = number.toString().map { if (it in '0'..'9') it + ('\u09e6' - '0') else it }.joinToString("")

/** The stored choice, else the system's night mode. */
@Composable
fun isDarkThemeEnabled(): Boolean = ThemeSettings.darkMode.value as Boolean?
    ?: (LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)

/** The header's toggle: the same choice as the "দেখার ধরন" card's (PreferenceToggle kind 4). */
fun setDarkThemeEnabled(dark: Boolean) {
    PreferenceToggle(ThemeSettings.prefs, null, 4).invoke(dark)
}
