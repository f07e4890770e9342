/*
 * Asks the user to confirm resetting a draft. On confirmation, it hands the navigated event to the
 * activity-scoped view model. Because activityViewModels shares one view model with the activity,
 * the reset is carried out by whoever observes selectedEvents, not by this dialog.
 */
package com.dallaza.android.feature.sell.flow.dialog

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dallaza.android.feature.sell.R.string
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.dialog3.BaseResetDraftDialogFragment
import dialogs.ResetDraftDialogFragmentArgs

@AndroidEntryPoint
internal class ResetDraftDialogFragment : BaseResetDraftDialogFragment() {

    private val viewModel: DorsaVelActivityViewModel by activityViewModels()
    private val args: ResetDraftDialogFragmentArgs by navArgs()

    /**
     * The dialog dismisses itself before posting, so the dialog is gone before observers of
     * selectedEvents act on the event.
     */
    override fun onConfirm() {
        dismiss()
        viewModel.selectedEvents.postEvent(args.event)
    }

    override fun getTitle(): String = requireContext().getString(string.titles_sure_you_want_to_reset)

    override val message: String
        get() = requireContext().getString(string.copy_entered_ticket_information_will_be_lost)

    override fun getPrimaryButtonText(): String  = requireContext().getString(string.cloud_sync_reset_cloudsync_action)

    override fun getSecondaryButtonText(): String  = requireContext().getString(string.cancel)

}
