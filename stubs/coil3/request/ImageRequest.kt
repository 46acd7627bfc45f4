// Stand-in for coil3.request.ImageRequest: the data (URL) of an image to load.
package coil3.request

import android.content.Context

class ImageRequest(val context: Context, val data: Any?) {
    class Builder(private val context: Context) {
        private var data: Any? = null

        fun data(data: Any?) = apply { this.data = data }

        fun build() = ImageRequest(context, data)
    }
}
