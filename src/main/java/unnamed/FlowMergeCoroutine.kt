package unnamed

import java.io.Serializable

class FlowMergeCoroutine(private var target: Any?, private var data: Serializable?, private val kind: Int) {
  suspend fun invokeSuspend(result: Any?): Any? =
    if(kind==0) {
      // Kind 0 requires target as BigTextData and data as Transformer; other types throw
      // ClassCastException.
      ResultChecks.throwOnFailure(result)
      (data as Transformer).transform((target as BigTextData).content)
      Unit
    }
    else {
      ResultChecks.throwOnFailure(result)
      // Emit the first entry that is not the default, or the default if all are
      var latest : State? = null
      for (entry in data as Array<State>) {
        if (entry != States.DEFAULT) {
          latest = entry
          break
        }
      }
      (target as Collector).emit(latest ?: States.DEFAULT)
      Unit
    }
}
