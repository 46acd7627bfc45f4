/*
 * Loads an image while holding a permit from a shared gate, in one of two ways fixed by which
 * constructor ran. Kind 0 reads a LoaderSource through readSource. Kind 1 decodes an ImageDecoder
 * source, passes a listener built from this loader and a flag holder, and closes the given
 * resource. Both paths acquire the permit first and release it in finally, so a throw or
 * cancellation still returns it.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

class BitmapLoader {
    /**
     * 0 for the LoaderSource constructor and 1 for the ImageDecoder one; load branches on it and
     * casts source and resource to match.
     */
    val kind: Int
    val source: Any
    val resource: Any
    val callback: Callback
    val permit: PermitGate

    constructor(
        source: LoaderSource,
        callback: Callback,
        permit: PermitGate,
        resource: LoaderResource,
    ) {
        kind = 0
        this.source = source
        this.resource = resource
        this.callback = callback
        this.permit = permit
    }

    constructor(
        source: ImageDecoder.Source,
        resource: AutoCloseable,
        callback: Callback,
        permit: PermitGate,
    ) {
        kind = 1
        this.source = source
        this.resource = resource
        this.callback = callback
        this.permit = permit
    }

    suspend fun load(): LoadResult? {
        if (kind == 0) {
            permit.acquire()
            try {
                // EmptyCoroutineContext adds nothing, so readSource runs in the caller's own
                // context without a dispatcher switch.
                return withContext(EmptyCoroutineContext) {
                    readSource()
                }
            } finally {
                permit.release()
            }
        } else {
            permit.acquire()
            try {
                // use closes the resource after decoding, also when decoding throws; the permit is
                // released only after that close.
                return (resource as AutoCloseable).use {
                    val tracker = FlagHolder()
                    val bitmap = ImageDecoder.decodeBitmap(
                        source as ImageDecoder.Source,
                        headerListener(this, tracker),
                    )
                    // The flag is read after decodeBitmap returns, so it includes any change made
                    // to the tracker during decoding.
                    LoadResult(
                        BitmapResource(bitmap),
                        tracker.value,
                    )
                }
            } finally {
                permit.release()
            }
        }
    }
}
