package app.compose.actions

import kotlinx.coroutines.CoroutineScope

// Runs the given action once the effect is launched.
class LocationFilterSearchEffect(
  private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {
  /**
   * Calls action directly without suspending; the scope is unused.
   */
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    action()
  }
}
