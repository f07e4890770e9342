package app.binding

object ViewRegistry {
  init {
    // Created and dropped right away.
    LinkedHashMap<Any, Any>()
  }

  /**
   * Insertion-ordered and unsynchronized, so concurrent callers must coordinate access themselves.
   */
  @JvmField
  val registry = LinkedHashMap<Any, Any>()
}
