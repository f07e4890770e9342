/*
 * Offers two ways to continue with the event from the navigation arguments. The reset choice posts
 * it to selectedEvents, as ResetDraftDialogFragment does, and the keep choice posts it to
 * prefilledEvents. Both choices use the activity-scoped view model, so activity-level observers
 * decide what happens next.
 */
package com.dallaza.android.feature.sell.flow.dialog

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dallaza.android.feature.sell.R.string
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dialog3.BaseResetDraftOrKeepTicketsDialogFragment
import dialogs.ResetDraftDialogFragmentArgs

@AndroidEntryPoint
internal class ResetDraftOrKeepTicketsDialogFragment : BaseResetDraftOrKeepTicketsDialogFragment() {

    private val viewModel: DorsaVelActivityViewModel by activityViewModels()
    private val args: ResetDraftDialogFragmentArgs by navArgs()

    override fun title(): String = requireContext().getString(string.listing_removed_title)

    override fun message(): String = requireContext().getString(string.appsflyer_continue_draft_dialog)

    override fun getPrimaryButtonText(): String = requireContext().getString(string.delete_all_tickets_positive_button)

    override fun getSecondaryButtonText(): String = requireContext().getString(string.delete_all_tickets_negative_button)

    /**
     * This path matches the confirm path in ResetDraftDialogFragment. Both dismiss first and then
     * post to selectedEvents.
     */
    override fun onResetDraft() {
        dismiss()
        viewModel.selectedEvents.postEvent(args.event)
    }

    /**
     * Posting to prefilledEvents instead of selectedEvents lets observers tell "keep tickets"
     * apart from "reset", even though the event passed is the same.
     */
    override fun onKeepTickets() {
        dismiss()
        viewModel.prefilledEvents.postEvent(args.event)
    }
}
