package unnamed

class EmitAdapter(private val kind: Int, private val collector: Collector, private val ref: SharedRef) {
  suspend fun emit(value: Any?) {
    if (kind == 0) {
      // Forward only values that differ from the previously emitted one
      val previous = ref.value
      if (previous === Sentinels.UNSET || previous != value) {
          // Stored before emitting, so a throwing collector still leaves this value recorded and
          // an equal retry is dropped.
          ref.value = value
          collector.emit(value)
      }
    } else {
      // Record the failure in the shared reference before propagating it
      try {
        collector.emit(value)
      } catch (e: Throwable) {
        ref.value = e
        throw e
      }
    }
  }
}
