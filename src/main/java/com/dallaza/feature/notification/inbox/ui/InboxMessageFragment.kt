/*
 * Shows one inbox message in a RecyclerView, using the message id from the navigation arguments.
 * onViewCreated first makes the toolbar the activity's action bar, with up navigation and no
 * title, and then binds the injected adapter. Next, it connects the message view model's LiveData
 * outputs to navigation, menu rebuilding, list visibility, leaving the screen, and the
 * activity-scoped InboxViewModel. It asks the view model to load the message only after all of
 * this is wired.
 */
package com.dallaza.feature.notification.inbox.ui

import adapters.InboxMessageAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.feature.notification.inbox.R
import com.dallaza.feature.notification.inbox.databinding.FragmentInboxMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import factories.InboxFactory
import inbox.InboxMessageFragmentArgs
import inbox.InboxMessageViewModel
import inbox.InboxViewModel
import lists.bind
import navigation.InboxNavigator
import views.prepareView
import javax.inject.Inject

@AndroidEntryPoint
class InboxMessageFragment :
    Fragment(
        R.layout.fragment_inbox_message,
    ) {

    private val viewBinding: FragmentInboxMessageBinding by viewBinding()

    /**
     * Scoped to the activity, so the blocked state reported here outlives this fragment and is
     * shared with the activity's other fragments.
     */
    private val sharedViewModel: InboxViewModel by activityViewModels()
    private val viewModel: InboxMessageViewModel by viewModels()

    private val navArgs: InboxMessageFragmentArgs by navArgs()

    @Inject
    lateinit var factory: InboxFactory

    @Inject
    lateinit var adapter: InboxMessageAdapter

    @Inject
    lateinit var navigator: InboxNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareView(view)
        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        // The adapter is bound before any data is requested.
        viewBinding.recyclerView.bind(adapter)
        // Each event is passed to the navigator together with the host activity.
        viewModel.eventsLiveData.observe(viewLifecycleOwner) { event ->
            navigator.navigate(requireActivity(), event)
        }
        // The emitted value is ignored; any emission makes the activity rebuild its options menu.
        viewModel.optionsMenuEnabledLiveData.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
        viewModel.visibilityChangesLiveData.observe(viewLifecycleOwner) { visible ->
            viewBinding.recyclerView.isVisible = visible
        }
        // Once a delete result arrives, the screen leaves by going up the navigation stack.
        viewModel.deleteMessageOffersScreenResult.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // Forwards each change in blocked state to the shared activity-level model.
        viewModel.blockedLiveData.observe(viewLifecycleOwner) { blocked ->
            sharedViewModel.onBlockedChanged(blocked)
        }
        // Pull-to-refresh stays off on this screen.
        viewBinding.swipeRefreshLayout.isEnabled = false
        // Loading starts last, after every observer is in place.
        viewModel.loadMessage(navArgs.messageId)
    }
}
