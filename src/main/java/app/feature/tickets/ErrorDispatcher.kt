package app.feature.tickets

import android.app.Service
import androidx.compose.runtime.MutableState
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.dallaza.android.feature.tickets.data.api.TicketFromLinkDownloadService
import com.dallaza.android.feature.userdetails.verification.kyc.document.OneSideDocumentFragment

// Runs the callback selected by kind against the captured target.
class ErrorDispatcher(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(error: Any?) {
        // Any kind above 2 navigates from the fragment. A mismatched target type throws
        // ClassCastException. Kind 2 (another version's DocumentUploader call) is not built.
        when (kind) {
            0 -> {
                val service = target as TicketFromLinkDownloadService
                // Same id 124 as the result path, but without body text.
                service.notificationManager.notify(
                    124,
                    service.buildNotification(
                        message = service.getString(R.string.error_dispatcher_title),
                        filePath = null,
                        failed = true
                    )
                )
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            }
            1 -> {
                // The generic cast is unchecked, so a state of another type is not caught here.
                // error must be a Boolean.
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = error as Boolean
            }
            else -> {
                val fragment = target as OneSideDocumentFragment
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.error_dispatcher_navigate))
            }
        }
    }
}
