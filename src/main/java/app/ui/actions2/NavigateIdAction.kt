package app.ui.actions2

import com.dallaza.android.core.model.id.ID

/**
 * Forwards the id unchanged to the DraftIdAction, with no checks.
 */
class NavigateIdAction(private val callback: DraftIdAction) : Function1<ID, Unit> {
    override fun invoke(id: ID) {
        callback.invoke(id)
    }
}
