/*
 * Runs an untyped action that takes one of two paths chosen by kind, casting owner and argument to
 * the types that path needs.
 */
package app.ui.inactivetickets

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.tickets.OwnedTicket
import app.ui.component.Component
import com.dallaza.android.feature.help.HelpFragment
import kotlinx.coroutines.launch

// kind 0 starts a ticket download on an InactiveEventTicketsViewModel; any other kind updates a HelpFragment's list.
class TicketActionHandler(private val kind: Int, private val owner: Any) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // owner and arg are cast without checks, so a type that does not match kind throws
                // ClassCastException here.
                val viewModel = owner as InactiveEventTicketsViewModel
                val tst = arg as OwnedTicket
                // A ticket with no download URL returns before any coroutine is launched.
                val ticket = tst.downloadUrl ?: return
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    DownloadTicketJob(viewModel, ticket).run()
                }
            }
            else -> {
                val fragment = owner as HelpFragment
                val list = arg as List<*>
                fragment.adapter.submitList(list as List<Component>)
            }
        }
    }
}
