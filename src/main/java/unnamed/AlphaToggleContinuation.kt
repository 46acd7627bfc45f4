/*
 * Runs one of three alpha actions on the owner, chosen by kind; each branch reads the owner's
 * visibility or progress when invoked.
 */
package unnamed

class AlphaToggleContinuation(
    private val owner: AlphaOwner,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            // Kind 0 jumps straight to the end value for the current visibility.
            0 -> if (owner.visible) {
                owner.animator.animate(1.0f)
            } else {
                owner.animator.animate(0.0f)
            }

            // Animates to elapsed progress as a fraction, e.g. a current 300 over a duration of
            // 1200 gives 0.25.
            1 -> owner.animator.animate(
                owner.progress.current() / owner.totalDuration()
            )

            else -> if (owner.visible) {
                owner.fadeOut()
            } else {
                owner.fadeIn()
            }
        }
    }
}
