// Provisional (the composer helper owns VoidResult): kotlin.Unit.INSTANCE.
package unnamed

object VoidResult {
    @JvmField
    val INSTANCE: Unit = Unit
}
