/*
 * Acts as a one-argument callback for two screens, chosen by kind. Kind 0 takes a DraftSource and
 * starts option selection in the ticket-issuance view model's scope on its IO dispatcher. Any
 * other kind takes a claim status and sets the shared-ticket screen's status banner text, icon,
 * size flag and visibility. A Revoked status falls back to an empty name when ownerName is null. A
 * status that matches no branch, null included, hides the banner.
 */
package app.sell.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.sell.Draft.DraftSource
import com.dallaza.android.feature.share.ticket.AcceptSharedTicketFragment
import com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.SelectOptionCoroutine
import com.dallaza.android.feature.sell.flow.upload.generic.pre_selection.TicketIssuanceMethodSelectionFragment
import app.media2.ImageSource
import ticket.result.ClaimStatus
import kotlinx.coroutines.launch

class FragmentStateHandler(private val fragment: Fragment, private val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> (fragment as TicketIssuanceMethodSelectionFragment).let { frag ->
            val viewModel = frag.viewModel
            // SelectOptionCoroutine is the coroutine body, built with false and a null last
            // argument. Because the job runs in viewModelScope, it is cancelled when the view
            // model is cleared.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io, block = SelectOptionCoroutine(viewModel, false, (arg as DraftSource), null))
            // Unit is returned explicitly so the branch does not yield the launched Job.
            Unit
        }
        else -> (fragment as AcceptSharedTicketFragment).binding.let { vb ->
            when (arg) {
                is ClaimStatus.Unclaimed -> {
                    // Copying ownerName into a local lets the null check smart-cast it for
                    // getString.
                    val ownerName = arg.ownerName
                    // An unclaimed ticket with no owner name hides the banner. With a name, the
                    // banner shows it together with the owner's avatar URL.
                    if (ownerName != null) { vb.statusBanner.visibility = android.view.View.VISIBLE; vb.statusBanner.text.value = (fragment as Fragment).getString(R.string.accept_transfer_screen_unclaimed, ownerName); vb.statusBanner.icon.value = ImageSource.Url(arg.ownerAvatar) } else { vb.statusBanner.visibility = android.view.View.GONE }
                }
                is ClaimStatus.Accepted -> { vb.statusBanner.visibility = android.view.View.VISIBLE; vb.statusBanner.text.value = (fragment as Fragment).getString(R.string.accepted_transfer_screen_claimed); vb.statusBanner.icon.value = ImageSource.Icon(); vb.statusBanner.largeImage.value = true }
                is ClaimStatus.Revoked -> { vb.statusBanner.visibility = android.view.View.VISIBLE; vb.statusBanner.text.value = (fragment as Fragment).getString(R.string.error_screen_invalid_ticket_claimer, arg.ownerName ?: ""); vb.statusBanner.icon.value = ImageSource.Url(arg.ownerAvatar); vb.statusBanner.largeImage.value = true }
                else -> vb.statusBanner.visibility = android.view.View.GONE
            }
        }
    }
}
