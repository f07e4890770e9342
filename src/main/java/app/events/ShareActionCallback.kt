/*
 * Chooses its behaviour by an integer kind. For kind 0 the target is the social share activity,
 * and the input is a Throwable event that becomes an error snackbar when handle() yields one. For
 * any other kind the target is the email bottom sheet fragment, and the input string goes to its
 * view model's updateEmail. A target or input that doesn't match the kind fails with a
 * ClassCastException.
 */
package app.events

import com.dallaza.android.feature.conversations.ui.late_release.ShareEmailBottomsheetFragment
import com.dallaza.android.feature.conversations.ui.late_release.ShareEmailViewModel
import com.dallaza.android.feature.share.listing.SocialShareImageActivity
import app.snackbar.ErrorSnackbars
import app.common.Event

class ShareActionCallback(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                val activity = target as SocialShareImageActivity
                val toastEvent = input as Event<Throwable>
                toastEvent.handle()?.let {
                    ErrorSnackbars.show(
                        snackbarHostParent = activity
                        , error = it
                    )
                }
                return
            }
            else -> {
                val fragment = target as ShareEmailBottomsheetFragment
                val vmScope = fragment.viewModel.value as ShareEmailViewModel
                vmScope.updateEmail(input as String)
                return
            }
        }
    }
}
