/*
 * After ResultChecks.throwOnFailure checks the resumed result, each branch applies the packed
 * value to the host's logic, with kind choosing the call; kinds 0 and 2 differ only in the flag
 * passed to settle.
 */
package unnamed

class WaitForInputCoroutine(private val host: InputHost, private var packedValue: Long, private val kind: Int) {
  suspend fun invokeSuspend(result: Any?): Any? {
    val logic = host.logic
    return when (kind) {
      0 -> {
        ResultChecks.throwOnFailure(result)
        logic.settle(packedValue, false)
        Unit
      }
      1 -> {
        ResultChecks.throwOnFailure(result)
        logic.mutate(InputType.UserInput, InputRequest(packedValue, null))
        Unit
      }
      2 -> {
        ResultChecks.throwOnFailure(result)
        logic.settle(packedValue, true)
        Unit
      }
      else -> {
        ResultChecks.throwOnFailure(result)
        // Only this branch returns the call's own result instead of Unit.
        androidx.compose.foundation.gestures.a.a(logic, packedValue)
      }
    }
  }
}
