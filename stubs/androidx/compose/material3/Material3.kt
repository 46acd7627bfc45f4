// Stand-in for androidx.compose.material3: the theme values and the components the screens use, as Android Views.
package androidx.compose.material3

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.node.TextFieldView
import androidx.compose.ui.node.ViewNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.m32
import unnamed.nm

@RequiresOptIn
annotation class ExperimentalMaterial3Api

/** The colour roles the screens read; the defaults are the baseline light scheme. */
class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val background: Color = Color(0xFFFEF7FF),
    val surface: Color = Color(0xFFFEF7FF),
    val onSurface: Color = Color(0xFF1D1B20),
    val surfaceVariant: Color = Color(0xFFE7E0EC),
    val onSurfaceVariant: Color = Color(0xFF49454F),
    val outlineVariant: Color = Color(0xFFCAC4D0),
) : unnamed.ColorScheme(
    primary.value.toLong(), background.value.toLong(), surface.value.toLong(), onSurface.value.toLong(),
    surfaceVariant.value.toLong(), onSurfaceVariant.value.toLong(), outlineVariant.value.toLong(),
)

/** The text styles the screens read, with the baseline sizes in sp. */
class Typography(
    val titleLarge: TextStyle = TextStyle(fontSize = 22f),
    val titleSmall: TextStyle = TextStyle(fontSize = 14f, fontWeight = FontWeight.Medium),
    val bodyLarge: TextStyle = TextStyle(fontSize = 16f),
    val bodyMedium: TextStyle = TextStyle(fontSize = 14f),
    bodySmall: TextStyle = TextStyle(fontSize = 12f),
    val labelLarge: TextStyle = TextStyle(fontSize = 14f, fontWeight = FontWeight.Medium),
    val labelMedium: TextStyle = TextStyle(fontSize = 12f, fontWeight = FontWeight.Medium),
    val labelSmall: TextStyle = TextStyle(fontSize = 11f, fontWeight = FontWeight.Medium),
) : unnamed.TypeScale(bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)

val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = nm.a

val LocalTypography: ProvidableCompositionLocal<Typography> = m32.a

/** Gives the content the colour scheme; the typography stays the one around it. */
@Composable
fun MaterialTheme(colorScheme: ColorScheme, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalColorScheme provides colorScheme, content = content)

fun lightColorScheme() = ColorScheme()

/** The baseline dark scheme. */
fun darkColorScheme() = ColorScheme(
    Color(0xFFD0BCFF), Color(0xFF141218), Color(0xFF141218), Color(0xFFE6E0E9), Color(0xFF49454F), Color(0xFFCAC4D0), Color(0xFF49454F),
)

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable
        get() = LocalColorScheme.current

    val typography: Typography
        @Composable @ReadOnlyComposable
        get() = LocalTypography.current
}

/** A TextView: size and weight from [style], colour from [color], else the style, else onSurface. */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
) {
    // Compose's Text falls back to LocalContentColor rather than onSurface, so text under a
    // surface that sets its own content colour looks different in this stub.
    val textColor = if (color.isSpecified) color else if (style.color.isSpecified) style.color else MaterialTheme.colorScheme.onSurface
    val fontScale = LocalDensity.current.fontScale
    ViewNode(::TextView, modifier, {
        set(text) { this.text = it }
        set(textColor.toArgb()) { setTextColor(it) }
        set(style.fontSize * fontScale) { textSize = it }
        set(style) {
            // Only weights of 600 and up turn bold, so Medium (500) text shows as regular here,
            // unlike Compose, which asks the font for the exact weight.
            typeface = if ((it.fontWeight?.weight ?: 400) >= 600) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        set(minLines) { this.minLines = it }
        set(maxLines) { this.maxLines = it }
        set(overflow) { ellipsize = if (it == TextOverflow.Ellipsis) TextUtils.TruncateAt.END else null }
    })
}

/** A TextView showing a [tint]-coloured word for the vector. */
@Composable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.onSurface,
) = ViewNode(::TextView, modifier, {
    set(iconWords[imageVector.name] ?: imageVector.name) { text = it }
    set(tint.toArgb()) { setTextColor(it) }
    set(contentDescription) { this.contentDescription = it }
})

/** No vectors are drawn: an icon shows as a one-character word for it, in its tint. */
private val iconWords = mapOf("Menu" to "\u2630", "ArrowBack" to "\u2190", "Search" to "\u2315", "KeyboardArrowDown" to "\u25be", "KeyboardArrowRight" to "\u203a")

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    Box(modifier.size(48.dp).clickable(onClick = onClick), Alignment.Center) { content() }

@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.primary) =
    ViewNode(::ProgressBar, Modifier.size(40.dp).then(modifier), {
        set(color.toArgb()) { indeterminateTintList = ColorStateList.valueOf(it) }
    })

@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.outlineVariant) =
    Box(modifier.fillMaxWidth().height(1.dp).background(color))

/** Shown inline, where it is composed, while [expanded]. */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // onDismissRequest is never called, so only the caller can close the menu, unlike Compose,
    // where a tap outside it or Back calls it.
    if (expanded) Column(modifier.background(MaterialTheme.colorScheme.surface), content = content)
}

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit) =
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)) { text() }

/** A row of the leading icon and an editor ([TextFieldView]) over the placeholder, shown while [value] is empty. */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
) = Row(modifier, verticalAlignment = Alignment.CenterVertically) {
    // No outline is drawn and shape is not used, unlike Compose, which draws the field's border in
    // that shape.
    leadingIcon?.invoke()
    Box(Modifier.weight(1f), Alignment.CenterStart) {
        if (value.isEmpty()) placeholder?.invoke()
        // Any IME action that reaches onImeAction runs onSearch, whatever imeAction is set, unlike
        // Compose, which runs only the callback for the action that was pressed.
        ViewNode(::TextFieldView, Modifier.fillMaxWidth(), {
            set(value) { if (text.toString() != it) setText(it) }
            set(onValueChange) { this.onValueChange = it }
            set(keyboardActions) { actions -> onImeAction = { actions.onSearch?.invoke() } }
            set(keyboardOptions.imeAction.value) { imeOptions = it }
            set(singleLine) { isSingleLine = it }
        })
    }
}

