/*
 * Passes userId and value to componentContainer.i().b, and silently does nothing when the id is
 * blank or the value is null.
 */
package app.logmessages

import bo.app.o1_2

internal class PersistUserRecordTask(
  private val userId: String,
  private val value: o1_2?,
  private val brazeManager: BaseComponent
) : () -> Unit {

  override fun invoke() {

    if (!userId.isBlank()) {
      value?.let {
        brazeManager.componentContainer.i().b(
          userId,
          value
        )
      }
    }
  }
}
