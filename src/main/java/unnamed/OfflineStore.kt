/*
 * Holds one shared folder for offline answer copies; it stays null until something sets it.
 */
package unnamed

import java.io.File

/** The folder of the on-disk copies of API answers (NewsApi.cacheDir), set by MainActivity. */
object OfflineStore {
    @JvmField
    var directory: File? = null
}
