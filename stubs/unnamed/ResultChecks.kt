// Provisional (the platform helper owns ResultChecks): kotlin.ResultKt.throwOnFailure, the same object as ResultKt.
package unnamed

typealias ResultChecks = ResultKt
