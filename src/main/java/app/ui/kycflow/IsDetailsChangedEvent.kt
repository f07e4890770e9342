/*
 * Matches a DialogEvent only when it is a DetailsChangedEvent, subclasses included.
 */
package app.ui.kycflow

import app.dialog.DetailsChangedEvent
import app.dialog.DialogEvent

class IsDetailsChangedEvent : (DialogEvent) -> Boolean {
    override fun invoke(it: DialogEvent): Boolean = it is DetailsChangedEvent
}
