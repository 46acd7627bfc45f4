// Stands in for androidx.work's worker classes: ListenableWorker and its Result, WorkerParameters, ForegroundInfo, CoroutineWorker.
package androidx.work

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import unnamed.WorkerCoroutine

class WorkerParameters

class ForegroundInfo

abstract class ListenableWorker(val applicationContext: Context, workerParameters: WorkerParameters) {
    /** Runs the work to its end on the calling thread (the real one gives a future). */
    abstract fun startWork(): Result

    abstract class Result internal constructor() {
        class Success : Result()
        class Retry : Result()

        /**
         * Only success() and retry() exist here; WorkManager's Result also offers failure() and
         * variants that carry output Data.
         */
        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun retry(): Result = Retry()
        }
    }
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    open suspend fun getForegroundInfo(): ForegroundInfo = throw IllegalStateException("Not implemented")

    final override fun startWork(): Result =
        runBlocking(Dispatchers.Default) { WorkerCoroutine(this@CoroutineWorker, 1).invokeSuspend(Unit) as Result }
}
