/*
 * Click handler that passes the item's eventId and null to onConfirm, skipping the call when
 * eventId is null.
 */
package app.autobuy.list

import com.dallaza.android.core.model.id.ID

class ConfirmIdAction(val onConfirm: Function2<ID, ID?, Unit>, val source: ActiveAutoBuyItem) : Function0<Unit> {

    override operator fun invoke() {
        this.onConfirm.invoke(this.source.eventId ?: return, null as ID?)
    }
}
