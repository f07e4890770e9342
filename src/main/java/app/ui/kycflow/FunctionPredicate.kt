/*
 * Exposes IsDateChangedEvent through f_2; test holds only for DateChangedEvent instances.
 */
package app.ui.kycflow

import Bu.f_2
import app.dialog.DialogEvent

class FunctionPredicate(private val predicate: IsDateChangedEvent) : f_2<DialogEvent> {
    override fun test(p0: DialogEvent) = predicate(p0)
}
