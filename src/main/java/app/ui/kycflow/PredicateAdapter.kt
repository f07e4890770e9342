/*
 * Exposes IsDetailsChangedEvent through f_2; test holds only for DetailsChangedEvent instances.
 */
package app.ui.kycflow

import Bu.f_2
import app.dialog.DialogEvent

class PredicateAdapter(private val predicate: IsDetailsChangedEvent) : f_2<DialogEvent> {
    override fun test(p0: DialogEvent) = predicate(p0)
}
