/*
 * Wraps an (ID) -> Unit callback in a named class that forwards each id.
 */
package app.ui.actions2

import com.dallaza.android.core.model.id.ID

class GetHelpIdAction(private val callback: (ID) -> Unit) : Function1<ID, Unit> {
    override fun invoke(id: ID) = callback.invoke(id)
}
