/*
 * Applies CastFunction to a DialogEvent for e_2 and casts the result to DateChangedEvent; any
 * other result throws ClassCastException.
 */
package app.ui.kycflow

import Bu.e_2
import app.dialog.DateChangedEvent
import app.dialog.DialogEvent
import melbevo.CastFunction

class FunctionAdapter(private val function: CastFunction) : e_2<DialogEvent, DateChangedEvent> {

    override fun apply_2(p0: DialogEvent) = function(p0) as DateChangedEvent
}
