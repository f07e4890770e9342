/*
 * Shows a shared ticket so the receiver can accept it, using the share code passed in the fragment
 * arguments. onViewCreated applies insets, sets the toolbar and the list adapter, and binds every
 * view-model LiveData to the view lifecycle. Only then does it call load with the code. Each
 * ClaimStatus is turned into a footnote banner state. Once acceptance is signalled, it opens the
 * root Tickets screen in a fresh task.
 */
package com.dallaza.android.feature.share.ticket

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dallaza.android.feature.share.ticket.databinding.FragmentAcceptTicketBinding
import view.decor.ComponentAdapter
import dagger.hilt.android.AndroidEntryPoint
import help.IntercomManager
import ui.insets.WindowInsetsHelper
import android.content.Intent
import androidx.core.view.isVisible
import ticket.result.ClaimStatus
import ui.footnote.FootnoteIcon
import com.dallaza.android.core.ui.navigation.AppRootScreen
import snackbar.showErrorSnackbar
import javax.inject.Inject
import app.navigation.approot.AppRootIntentFactory
import app.recycler.setup
import app.preview.AcceptSharedTicketViewModel
import app.preview.HiltShareTicketFragment
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class AcceptSharedTicketFragment : HiltShareTicketFragment() {
    private val viewModel: AcceptSharedTicketViewModel by viewModels()

    private val binding: FragmentAcceptTicketBinding by viewBinding()

    @Inject
    lateinit var navigator: AppRootIntentFactory

    @Inject
    lateinit var adapter: ComponentAdapter

    @Inject
    lateinit var tracker: IntercomManager

    /**
     * Read lazily on first use from the arguments newInstance writes. If the key is missing,
     * requireNotNull throws IllegalArgumentException.
     */
    private val sharingLink: String by lazy {
        requireNotNull(requireArguments().getString(ARGUMENT_SHARING_LINK))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowInsetsHelper.applyTo(view)
        setupToolbar()
        binding.ticketList.setup(adapter)
        // The view model posts each screen as one whole list.
        viewModel.itemsState.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }
        // The toolbar title comes from a string resource id chosen by the view model.
        viewModel.messageResIdState.observe(viewLifecycleOwner) { binding.toolbar.title = getString(it) }
        viewModel.loadingState.observe(viewLifecycleOwner) { binding.progressBar.isVisible = it }
        viewModel.ticketStatus.observe(viewLifecycleOwner, ::showStatusBanner)
        // Finishes the whole hosting activity, not just this fragment.
        viewModel.navigateBackEvent.observe(viewLifecycleOwner) { requireActivity().finish() }
        // Each error is shown once, in a snackbar.
        viewModel.errorState.observe(viewLifecycleOwner) { it.consume(requireActivity()::showErrorSnackbar) }
        // Posted true once the shared ticket is accepted.
        viewModel.showStopButton.observe(viewLifecycleOwner) {
            // A false value leaves the screen as it is.
            if (it) {
                // The accepted ticket is in the wallet: Tickets starts fresh in a new task.
                startActivity(navigator.createIntent(AppRootScreen.Tickets).apply {
                    // Plain assignment replaces any flags the factory set, so only these two
                    // remain.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }
        viewModel.load(sharingLink)
    }

    private fun setupToolbar() {
        // The cast assumes the host is an AppCompatActivity and throws if it is not.
        val activity = activity as AppCompatActivity
        // The up and home buttons below are shown on this toolbar once it becomes the support
        // action bar.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * The footnote banner tells a receiver the ticket's state. An unclaimed status without an
     * owner name hides the banner; a revoked one with no owner name still shows, with an empty name.
     */
    private fun showStatusBanner(status: ClaimStatus) {
        val banner = binding.footnote
        when (status) {
            is ClaimStatus.Unclaimed -> {
                // Copying the value into a local lets the null check narrow it to non-null.
                val ownerName = status.ownerName
                if (ownerName != null) {
                    banner.isVisible = true
                    banner.text.value = getString(R.string.accept_transfer_screen_unclaimed, ownerName)
                    banner.icon.value = FootnoteIcon.Url(status.ownerAvatar)
                } else {
                    banner.isVisible = false
                }
            }
            is ClaimStatus.Accepted -> {
                banner.isVisible = true
                banner.text.value = getString(R.string.accepted_transfer_screen_claimed)
                banner.icon.value = FootnoteIcon.Icon()
                // Only the Accepted and Revoked branches set largeImage, so an Unclaimed banner
                // keeps whatever value was set before.
                banner.largeImage.value = true
            }
            is ClaimStatus.Revoked -> {
                banner.isVisible = true
                banner.text.value = getString(R.string.error_screen_invalid_ticket_claimer, status.ownerName ?: "")
                banner.icon.value = FootnoteIcon.Url(status.ownerAvatar)
                banner.largeImage.value = true
            }
            else -> banner.isVisible = false
        }
    }

    companion object {
        /**
         * This is the single key shared by newInstance and sharingLink.
         */
        private const val ARGUMENT_SHARING_LINK = "sharing_link"

        /**
         * The code goes through the arguments Bundle rather than a constructor, so the same value
         * is read back when the framework recreates the fragment.
         */
        fun newInstance(sharingLink: String): Fragment {
            return AcceptSharedTicketFragment().also {
                it.arguments = Bundle().apply {
                    putString(ARGUMENT_SHARING_LINK, sharingLink)
                }
            }
        }
    }
}
