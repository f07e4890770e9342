/*
 * Confirmation dialog for deleting a listing, filling a shared red dialog layout with
 * delete-specific texts. The positive button asks the view model to delete. The dialog dismisses
 * itself when the view model reports the deletion. A deletion error shows a long toast and keeps
 * the dialog open, so the user can tap delete again or close it through the title.
 */
package com.dallaza.android.feature.edit_listing.delete

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.edit_listing.R
import com.dallaza.android.ui.databinding.DialogRedPositiveBinding
import deletelisting.ConfirmationDialogFragment
import deletelisting.DeleteListingViewModel
import viewextensions.htmlText
import viewextensions.onClick

internal class DeleteListingConfirmationFragment : ConfirmationDialogFragment(R.layout.dialog_red_positive) {
    private val viewModel by viewModels<DeleteListingViewModel>()
    private val viewBinding by viewBinding<DialogRedPositiveBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // Removing the title is done here, before the dialog gets its content view, because
        // requestFeature cannot be called after content is added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            footerText.text = getString(R.string.dialog_deletion_warning)
            positiveButton.text = getString(R.string.btn_delete_listing)
            messageText.htmlText = getString(R.string.item_delete_listing_option)
            positiveButton.onClick { viewModel.deleteListing() }
            titleText.htmlText = getString(R.string.dialog_delete_listing_title)
            // Tapping the title closes the dialog without deleting anything.
            titleText.onClick { dismiss() }
        }

        viewModel.deleted.observe(viewLifecycleOwner) { dismiss() }
        viewModel.deleteError.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
        }
    }
}
