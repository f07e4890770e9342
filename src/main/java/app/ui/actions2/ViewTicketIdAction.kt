/*
 * Adapts a DraftSwitchCallback to an (ID) -> Unit, handing each id over unchanged.
 */
package app.ui.actions2

import com.dallaza.android.core.model.id.ID
import app.picker.SelectedIdLambda as DraftSwitchCallback

class ViewTicketIdAction(private val callback: DraftSwitchCallback) : Function1<ID, Unit> {
    override fun invoke(id: ID) {
        callback.invoke(id)
    }
}
