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
import insets.applyWindowInsets
import javax.inject.Inject
import app.navigation.approot.AppRootIntentFactory
import recycler.setup
import app.preview.AcceptSharedTicketViewModel
import app.preview.HiltShareTicketFragment
import viewbinding.viewBinding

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
     * Lazy so arguments are read only once the fragment is attached; throws if it was created
     * without newInstance.
     */
    private val sharingLink: String by lazy {
        requireNotNull(requireArguments().getString(ARGUMENT_SHARING_LINK))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyWindowInsets()
        setupToolbar()
        binding.ticketList.setup(adapter)
        // A non-null navigationNote replaces every other row; otherwise all nine rows show in this
        // fixed order.
        viewModel.itemsState.observe(viewLifecycleOwner) { items ->
            val visibleItems = with(items) {
                if (navigationNote != null) {
                    listOf(navigationNote)
                } else {
                    listOf(
                        header,
                        seller,
                        listingDetails,
                        pricePerTicket,
                        ticketPrice,
                        maxTicketsHeader,
                        maxTicketsSubheader,
                        terms,
                        button
                    )
                }
            }
            adapter.set(visibleItems)
        }
        viewModel.messageResIdState.observe(viewLifecycleOwner, ::showErrorSnackbar)
        viewModel.loadingState.observe(viewLifecycleOwner, ::showLoading)
        viewModel.ticketStatus.observe(viewLifecycleOwner, ::onTicketStatusChange)
        viewModel.navigateBackEvent.observe(viewLifecycleOwner) { requireActivity().finish() }
        // Retrying a LoadError reuses the same sharingLink from the arguments.
        viewModel.errorState.observe(viewLifecycleOwner) {
            when (it) {
                is LoadError -> showError(it) { viewModel.loadShareLink(sharingLink) }
                DisplayError.MaxTicketsError -> showMaxTicketsError()
                DisplayError.AcceptTicketError -> showErrorSnackbar(R.string.sell_checkout_message_error)
            }
        }
        // Acts only when the flag is true; unmatched commands do nothing.
        viewModel.showStopButton.observe(viewLifecycleOwner) {
            if (it) {
                when (val nc = navigator.parseNextChallengeNavigationCommand()) {
                    is NextChallengeFailedMaxAttempts -> {
                        // The snackbar is shown before finish(), while the activity is still
                        // available.
                        showNeedMoreHelpSnackBar(tracker, nc.supportTicketId)
                        requireActivity().finish()
                    }
                    PassFailSharesReveal ->
                        navigator.showNeedMoreHelpDialog(this)

                    NextChallengeV1Feedback ->
                        navigator.showFinishWithoutFhcDialog(this)

                    else -> Unit /* no-op */
                }
            }
        }
        // Runs on every view creation, so the ticket is loaded again whenever the view is
        // recreated.
        viewModel.loadSharedTicket(sharingLink)
    }

    private fun setupToolbar() {
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    companion object {
        private const val ARGUMENT_SHARING_LINK = "sharing_link"

        /**
         * The link goes into the arguments Bundle so it is restored when the system recreates the
         * fragment.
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
