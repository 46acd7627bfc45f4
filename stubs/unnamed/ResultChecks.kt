// Stands in for kotlin.ResultKt.throwOnFailure as the decompiled Kotlin names it: the same object as ResultKt.
package unnamed

typealias ResultChecks = ResultKt
