/*
 * Submit callback that publishes the picked value in a DialogEvent under the tag, then closes the
 * fragment.
 */
package app.dialog2

import app.dialog.DialogEvent

class DialogSubmitAction(
  private val fragment: EventDialogFragment,
  private val tag: String
) : (String) -> Unit {
  override fun invoke(value: String) {
    fragment.dialogEventBus.events.accept(DialogEvent(tag, value))
    fragment.dismiss()
  }
}
