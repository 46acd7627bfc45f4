// Stand-in for coil3.request.ImageRequest: the data (URL) of an image to load.
package coil3.request

import android.content.Context

class ImageRequest(val data: Any?) {
    /** The context is not needed: the stand-in loads the URL plainly. */
    class Builder(context: Context) {
        private var data: Any? = null

        fun data(data: Any?) = apply { this.data = data }

        fun build() = ImageRequest(data)
    }
}
