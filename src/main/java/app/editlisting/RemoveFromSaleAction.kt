/*
 * Takes a ticket ID, clears the pending ID state and navigates to the remove-from-sale
 * confirmation route for it.
 */
package app.editlisting

import androidx.navigation.NavController
import androidx.compose.runtime.MutableState

import android.net.Uri
import com.dallaza.android.core.model.id.ID
import kotlin.jvm.functions.Function1

internal class RemoveFromSaleAction(@JvmField val navigator: NavController, @JvmField val pending: MutableState<ID?>) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val ticketId: ID = arg as ID
        // Clearing first means the pending ID is no longer set once the confirmation opens.
        this.pending.value = null
        this.navigator.navigate("removeFromSaleConfirmation/" + Uri.encode(ticketId.raw))
        return Unit
    }
}
