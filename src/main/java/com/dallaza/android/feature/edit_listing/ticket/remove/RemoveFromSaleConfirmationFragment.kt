/*
 * Shows a confirmation dialog for taking a listing off sale by filling a shared red-positive
 * dialog layout with remove-from-sale texts. onCreateDialog strips the window title and frame.
 * onViewCreated then sets the button and title text, linkifies the message and footer, and passes
 * link taps to listener objects that receive this fragment. Finally it observes the
 * fragment-scoped view model's view and navigation events for the life of the view.
 */
package com.dallaza.android.feature.edit_listing.ticket.remove

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dallaza.android.feature.edit_listing.R
import com.dallaza.android.ui.R as UiR
import com.dallaza.android.ui.databinding.DialogRedPositiveBinding
import editlisting.EditListingViewModel
import extensions.linkify
import extensions.setLinkClickListener
import observers.ViewEventObserver
import removefromsale.BaseRemoveFromSaleConfirmationFragment
import removefromsale.ConfirmClickListener
import removefromsale.FooterClickListener
import removefromsale.MessageClickListener
import removefromsale.RemoveFromSaleViewModel
import viewbinding.viewBinding
import viewbindingcallbacks.ViewBindingCallbacks

@Suppress("LongMethod")
class RemoveFromSaleConfirmationFragment : BaseRemoveFromSaleConfirmationFragment(UiR.layout.dialog_red_positive) {

    /**
     * Scoped to this fragment, so the instance is kept across configuration changes but not shared
     * with other screens.
     */
    private val viewModel: RemoveFromSaleViewModel by viewModels()
    /**
     * Scoped to the host activity, so this is the same instance other fragments of that activity
     * get from activityViewModels.
     */
    private val listingViewModel: EditListingViewModel by activityViewModels()
    /**
     * Binds to the dialog_red_positive layout that is passed to the base constructor, so both must
     * name the same layout.
     */
    val viewBinding: DialogRedPositiveBinding by viewBinding(DialogRedPositiveBinding::class.java, ViewBindingCallbacks.NONE)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature only takes effect before the window's content is set, so it runs here on
        // the freshly built dialog rather than later in onViewCreated.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            positiveButton.text = getString(R.string.mobile_listing_remove_from_sale_confirmation_positive_button)
            titleText.text = getString(R.string.mobile_listing_remove_from_sale_confirmation_title)
            messageText.linkify(getString(R.string.mobile_listing_remove_from_sale_confirmation_message))
            // Link taps in the message are passed to a listener object that holds this fragment,
            // not handled inline.
            messageText.setLinkClickListener(MessageClickListener(0, this@RemoveFromSaleConfirmationFragment))
            footerText.linkify(getString(R.string.mobile_listing_remove_listing_footer_message))
            footerText.setLinkClickListener(FooterClickListener(0, this@RemoveFromSaleConfirmationFragment))
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so events
        // never touch a stale binding.
        viewModel.viewEvent.observe(viewLifecycleOwner, ViewEventObserver(1, this))

        viewModel.navigationEvent.observe(viewLifecycleOwner, ConfirmClickListener(0, this))
    }
}
