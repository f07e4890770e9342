package app.search.ui

/**
 * Selector that always returns null, so all items share the same content type.
 *
 *@see ItemAtIndexMapper
 */
class NoOpSelector : (Any?) -> Any? {



  override fun invoke(item: Any?): Any? {
    return null
  }

  /**
   * The selector holds no state, so one shared instance serves every caller.
   */
  companion object {

    /** An instance of the [NoOpSelector] class. */
    val instance: NoOpSelector = NoOpSelector()
  }
}
