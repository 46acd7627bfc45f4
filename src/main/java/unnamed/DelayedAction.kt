/*
 * Suspends while delayer.c runs with target and f41 of timing.c.
 */
package unnamed

suspend fun delayedAction(delayer: md0, target: nd1, timing: oc1) {
    delayer.c(target, f41(timing.c))
}
