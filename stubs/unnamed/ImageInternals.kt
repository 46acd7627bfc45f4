// Stands in for coil's decoder pieces, an image loader for a URL (AsyncImage loads with it too), and BitmapSaver kind 0's captured objects and child lambda (sc1, ky1, gt).
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import java.io.IOException
import java.io.InputStream
import java.net.URL

typealias PermitGate = kotlinx.coroutines.sync.Semaphore

interface LoaderSource {
    fun openStream(): InputStream
}

interface LoaderResource

/** coil's Options. */
interface Callback

class BitmapResource(val bitmap: Bitmap)

/**
 * isSampled is always false here, because readSource decodes at full size, whereas coil's
 * BitmapFactory decoder downsamples to the requested size and reports that it did.
 */
class LoadResult(val image: BitmapResource, val isSampled: Boolean)

/** Ref.BooleanRef. */
class FlagHolder {
    var value = false
}

/** Decodes the kind-0 source with BitmapFactory. */
fun BitmapLoader.readSource(): LoadResult? =
    (source as LoaderSource).openStream().use { BitmapFactory.decodeStream(it) }?.let { LoadResult(BitmapResource(it), false) }

/** Decodes into a software bitmap, which can be read back and compressed. */
fun headerListener(loader: BitmapLoader, tracker: FlagHolder) =
    ImageDecoder.OnHeaderDecodedListener { decoder, _, _ -> decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE }

/** Loads an image URL into a Bitmap; a failed load gives null. */
class ImageSource {
    fun load(url: String?): Bitmap? = try {
        url?.let { URL(it).openStream().use(BitmapFactory::decodeStream) }
    } catch (e: IOException) {
        null
    }
}

class BitmapLoaderLambda(context: Context, val source: ImageSource, val url: String?, completion: CoroutineContinuation?, kind: Int) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? = source.load(url)
}

interface ky1

interface sc1 {
    suspend fun runChild(other: ky1, kind: Int)
}

/** The two children BitmapSaver kind 0 launches, kinds 1 and 2. */
class gt(val first: sc1, val second: ky1, completion: os?, val kind: Int) : SuspendBlock() {
    override suspend fun run(scope: Any?): Any? = first.runChild(second, kind)
}
