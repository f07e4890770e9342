/*
 * Matches a DialogEvent only when it is a DateChangedEvent, subclasses included.
 */
package app.ui.kycflow

import app.dialog.DateChangedEvent
import app.dialog.DialogEvent

class IsDateChangedEvent : (DialogEvent) -> Boolean {
    override fun invoke(it: DialogEvent): Boolean = it is DateChangedEvent
}
