/*
 * Observer callback that shows the throwable from an Event2 as an error snackbar on the fragment,
 * passing it through handleIfNotHandled.
 */
package app.preview

import app.errors.ErrorSnackbars
import app.support.Event2
import com.dallaza.android.feature.share.ticket.AcceptSharedTicketFragment

class ShareErrorHandler(val viewModel: AcceptSharedTicketFragment) : (Event2<Throwable>) -> Unit {
    override fun invoke(eventValue: Event2<Throwable>) {
        eventValue.handleIfNotHandled { throwable -> ErrorSnackbars.showError(viewModel, throwable) }
    }
}
