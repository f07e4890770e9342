/*
 * Dismiss callback that publishes a DialogEvent with a null value under the tag, then closes the
 * fragment.
 */
package app.dialog2

import app.dialog.DialogEvent

class DialogDismissAction(
  private val fragment: EventDialogFragment,
  private val tag: String
) : () -> Unit {
  override fun invoke() {
    fragment.dialogEventBus.events.accept(DialogEvent(tag, null))
    fragment.dismiss()
  }
}
