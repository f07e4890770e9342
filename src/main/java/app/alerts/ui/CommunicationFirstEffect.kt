/*
 * Adapts a plain callback into a suspend effect and ignores the scope it is given.
 */
package app.alerts.ui

import kotlinx.coroutines.CoroutineScope

class CommunicationFirstEffect(private val onEffect: () -> Unit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    onEffect()
  }
}
