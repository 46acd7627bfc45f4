// Stand-in for coil3.compose.AsyncImage: an ImageView showing the placeholder, then the image loaded over HTTP, or the error.
package coil3.compose

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ViewNode
import coil3.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ImageSource

/** [model] is an ImageRequest or a URL; [alignment] is not used (the view centres). */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Any model becomes a URL string here, while Coil's AsyncImage also loads files, URIs and
    // resource ids.
    val url = ((model as? ImageRequest)?.data ?: model)?.toString()
    // null while loading, then the Bitmap, or false when it could not be loaded.
    val result = remember(url) { mutableStateOf<Any?>(null) }
    LaunchedEffect(url) {
        if (url != null) {
            result.value = withContext(Dispatchers.IO) { ImageSource().load(url) ?: false }
        }
    }
    ViewNode(::ImageView, modifier, {
        set(contentScale) { scaleType = it.scaleType }
        set(contentDescription) { this.contentDescription = it }
        set(Pair(result.value, if (result.value == false) error else placeholder)) { (image, painter) ->
            if (image is Bitmap) setImageBitmap(image) else if (painter != null) setImageResource(painter.resId) else setImageDrawable(null)
        }
    })
}
