/*
 * Asks the user to confirm deleting one draft file, naming that file in the message. On
 * confirmation it closes itself and passes the file id from its navigation arguments to deleteFile
 * on DraftTicketsViewModel. That view model is scoped to the hosting activity, so the deletion
 * reaches the instance owned by the activity rather than a copy local to the dialog.
 */
package com.dallaza.android.feature.sell.flow.dialog

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import app.common.android.feature.sell.R
import app.common.android.feature.sell.flow.dialog.ConfirmationDialogFragment
import app.common.android.feature.sell.flow.dialog.DraftFileDeleteDialogFragmentArgs

import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsViewModel

class DraftFileDeleteDialogFragment : ConfirmationDialogFragment() {
    private val viewModel by activityViewModels<DraftTicketsViewModel>()

    private val args by navArgs<DraftFileDeleteDialogFragmentArgs>()

    override fun getLayoutRes(): Int = R.layout.dialog_red_positive

    override fun getMessage(): String? = requireContext().getString(
        R.string.listing_draft_tickets_file_delete_confirm_message, args.fileName
    )

    override fun getNegativeText(): String? = requireContext().getString(
        R.string.listing_draft_tickets_file_delete_confirm_negative
    )

    override fun getPositiveText() = requireContext().getString(
        R.string.listing_draft_tickets_file_delete_confirm_positive
    )

    override fun getTitle() = requireContext().getString(
        R.string.listing_draft_tickets_file_delete_confirm_title
    )

    override fun onConfirm() {
        dismiss()
        val fileId = args.fileId
        viewModel.deleteFile(fileId)
    }

    /**
     * Cancelling sends nothing to the view model, so the file is kept.
     */
    override fun onCancel() {
    }
}
