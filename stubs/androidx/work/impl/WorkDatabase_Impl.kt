// Stands in for WorkManager's generated Room database: its backing field map and query executor.
package androidx.work.impl

import java.util.concurrent.Executor

open class WorkDatabase_Impl(val queryExecutor: Executor) {
    val backingFieldMap: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()
}
