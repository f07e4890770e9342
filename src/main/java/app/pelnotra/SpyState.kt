/*
 * Closed set of spy states, idle and active, each with a shared instance.
 */
package app.pelnotra

sealed class SpyState {

  class IdleSpyState : SpyState()

  class ActiveSpyState : SpyState() {
    companion object {
      val instance = ActiveSpyState()
    }
  }

  companion object {
    val idle = IdleSpyState()
  }
}
