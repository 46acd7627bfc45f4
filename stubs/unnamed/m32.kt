// Stands in for material3's TypographyKt under its R8 name m32: a is LocalTypography.
package unnamed

import androidx.compose.material3.Typography

object m32 {
    @JvmField
    val a = gu1<Typography> { Typography() }
}
