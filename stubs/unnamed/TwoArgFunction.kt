// Provisional (the composer helper owns TwoArgFunction): kotlin.jvm.functions.Function2, the same as ld0.
package unnamed

typealias TwoArgFunction = ld0
