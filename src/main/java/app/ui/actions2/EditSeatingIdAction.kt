/*
 * Adapts a SeatingCallback to an (ID) -> Unit, passing each id through unchanged.
 */
package app.ui.actions2

import com.dallaza.android.core.model.id.ID
import app.events.SelectTicketLambda as SeatingCallback

class EditSeatingIdAction(private val callback: SeatingCallback) : Function1<ID, Unit> {
    override fun invoke(id: ID) {
        callback.invoke(id)
    }
}
