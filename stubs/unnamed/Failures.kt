// Provisional (the platform helper owns Failures): the stdlib's outlined throw helpers.
package unnamed

object Failures {
    @JvmStatic
    fun illegalState(message: String) {
        throw IllegalStateException(message)
    }
}
