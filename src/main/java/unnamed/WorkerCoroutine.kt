/*
 * After ResultChecks.throwOnFailure checks the result, kind 0 returns the worker's foreground info
 * and any other kind returns doWork's result.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerCoroutine(private val worker: CoroutineWorker, private val kind: Int) {
  suspend fun invokeSuspend(result: Any?): Any? {
    ResultChecks.throwOnFailure(result)
    if (kind == 0) {
      return worker.getForegroundInfo()
    } else {
      return worker.doWork()
    }
  }
}
