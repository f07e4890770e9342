/*
 * Routes a successful result to one of three targets by kind: a download service posts a success
 * notification, a document fragment refreshes its bottom list, and any other kind starts a
 * draft-ticket update on the view model's IO dispatcher. The target and value must have the types
 * each branch casts to, or a ClassCastException is thrown.
 */
package app.feature.tickets

import android.app.Service
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.data.api.TicketFromLinkDownloadService
import com.dallaza.android.feature.userdetails.verification.kyc.document.OneSideDocumentFragment
import kotlinx.coroutines.launch
import talriTro.changeDraftTicketForSale
import app.ui.component.Component
import talriTro.TalriTroTicketsViewModel

// Runs the callback selected by kind against the captured target.
class ResultDispatcher(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val service = target as TicketFromLinkDownloadService
                // A missing Optional value gives a null file path in the notification.
                val link = (value as Optional<*>).getOrNull() as String?
                val notification = service.buildNotification(
                    message = service.getString(R.string.result_dispatcher_title),
                    filePath = link,
                    failed = false
                )
                service.notificationManager.notify(124, notification)
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            }
            1 -> {
                val fragment = target as OneSideDocumentFragment
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Component>
                fragment.bottomAdapter.setItems(list)
            }
            else -> {
                val viewModel = target as TalriTroTicketsViewModel
                val ticketTypeId = value as ID
                // Runs asynchronously in viewModelScope, so invoke returns before the change
                // finishes; the second argument is always false here.
                viewModel.viewModelScope.launch(
                    viewModel.dispatchers.io,
                    block = { viewModel.changeDraftTicketForSale(ticketTypeId, false) }
                )
            }
        }
    }
}
