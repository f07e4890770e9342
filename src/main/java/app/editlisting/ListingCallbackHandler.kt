/*
 * Handles a one-argument callback chosen by kind. It opens a URL string in a viewer, saves a user
 * name through the user-name view model, or finishes a document fragment's activity with a result.
 * The argument and target are cast per branch, and every branch returns Unit.
 */
package app.editlisting

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ui.profile.SaveUserNameCoroutine
import app.ui.profile.UserNameViewModel
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import com.dallaza.android.feature.userdetails.verification.kyc.document.OneSideDocumentFragment
import kotlin.jvm.functions.Function1

internal class ListingCallbackHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val activity = this.target as ListingManagementActivity
                val url = arg as String
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                return Unit
            }
            1 -> {
                val viewModel = this.target as UserNameViewModel
                val userName = arg as String
                // A state other than Content drops the name without saving.
                val content = viewModel.state.value as? UserNameViewModel.State.Content
                if (content != null) {
                    Hw.g_2.c(
                        viewModel.viewModelScope,
                        viewModel.dispatchers.io,
                        null,
                        SaveUserNameCoroutine(viewModel, content, userName, null),
                        2
                    )
                }
                return Unit
            }
            else -> {
                val fragment = this.target as OneSideDocumentFragment
                val activity = fragment.activity
                if (activity != null) {
                    // -1 is Activity.RESULT_OK; a detached fragment has no activity, so nothing
                    // happens then.
                    activity.setResult(-1)
                    activity.finish()
                }
                return Unit
            }
        }
    }
}
