// Stands in for material3's ColorSchemeKt under its R8 name nm: a is LocalColorScheme, c a colour token of the current scheme.
package unnamed

import androidx.compose.material3.ColorScheme

object nm {
    @JvmField
    val a = gu1<ColorScheme> { ColorScheme() }

    /** [token] is a ColorSchemeKeyTokens ordinal + 1; the roles the scheme lacks are the baseline light ones. */
    @JvmStatic
    fun c(token: Int, composer: cp): Long {
        val scheme = composer.k(a) as mm
        // Unlisted tokens give Color.Unspecified, whereas the real function returns a colour of
        // the scheme for every token.
        return when (token) {
            10 -> 0xFFFFFFFFL shl 32
            11 -> 0xFF4F378BL shl 32
            18 -> scheme.q
            24 -> 0xFF79747EL shl 32
            35 -> scheme.p
            39 -> 0xFFE6E0E9L shl 32
            else -> 0x10L // Color.Unspecified
        }
    }
}
