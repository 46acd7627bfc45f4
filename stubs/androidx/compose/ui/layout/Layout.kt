// Stand-in for androidx.compose.ui.layout: the measure policy of a layout node and ContentScale.
package androidx.compose.ui.layout

import android.widget.ImageView

/**
 * How a LayoutNodeView places its children: [axis] is BOX (a stack), ROW, COLUMN or FLOW (a wrapping row);
 * [spacing] is the gap in dp; the biases (-1 start, 0 centre, 1 end) place the children on the main and the cross
 * axis (for a box: horizontally and vertically).
 */
open class MeasurePolicy(
    @JvmField val axis: Int,
    @JvmField val spacing: Float = 0f,
    @JvmField val mainBias: Float = -1f,
    @JvmField val crossBias: Float = -1f,
) {
    override fun equals(other: Any?) = other is MeasurePolicy && other.axis == axis && other.spacing == spacing &&
        other.mainBias == mainBias && other.crossBias == crossBias

    override fun hashCode() = axis

    companion object {
        const val BOX = 0
        const val ROW = 1
        const val COLUMN = 2
        const val FLOW = 3
    }
}

class ContentScale private constructor(val scaleType: ImageView.ScaleType) {
    /**
     * Only Crop and Fit exist here; Compose also has Inside, None, FillBounds, FillWidth and
     * FillHeight.
     */
    companion object {
        val Crop = ContentScale(ImageView.ScaleType.CENTER_CROP)
        val Fit = ContentScale(ImageView.ScaleType.FIT_CENTER)
    }
}
