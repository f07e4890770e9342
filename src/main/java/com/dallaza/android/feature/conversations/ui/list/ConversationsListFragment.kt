/*
 * Hosts a swipe-to-refresh list screen whose recycler view gets the injected error-state adapter,
 * and whose view model streams are observed for the lifetime of the view. Loading state, data,
 * load-more events and error events are only written to the logger; only the refreshing state
 * changes the layout. A swipe calls retry on the view model. The view model is started with the
 * navigation argument only after every observer and the refresh listener are in place.
 */
package com.dallaza.android.feature.conversations.ui.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.conversations.R
import com.dallaza.android.feature.conversations.databinding.FragmentDetailConversationsBinding
import conversationslist.BaseFragment
import conversationslist.ConversationsAdapter
import conversationslist.ConversationsListFragmentArgs
import conversationsviewmodel.ConversationsListViewModel
import dagger.hilt.android.AndroidEntryPoint
import errorstate.ErrorStateAdapter
import javax.inject.Inject
import logging.Logger
import recycler.attach

@AndroidEntryPoint
internal class ConversationsListFragment : BaseFragment(R.layout.fragment_detail_conversations) {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var errorStateAdapter: ErrorStateAdapter

    @Inject
    lateinit var adapter: ConversationsAdapter

    private val viewModel: ConversationsListViewModel by viewModels()
    private val navArgs by navArgs<ConversationsListFragmentArgs>()
    private val viewBinding by viewBinding(FragmentDetailConversationsBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The attach helper hands the recycler view the error-state adapter.
        viewBinding.recyclerView.attach(errorStateAdapter)

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed even if the
        // fragment stays, and a recreated view does not stack duplicate observers.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            logger.d("LOADING STATE SUBSCRIPTION $it")
        }

        viewModel.data.observe(viewLifecycleOwner) {
            logger.d("DATA SUBSCRIPTION $it")
        }

        viewModel.loadMoreButtonEvent.observe(viewLifecycleOwner) {
            logger.d("LOAD MORE EVENT $it")
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            logger.d("ERROR EVENT $it")
        }

        // The spinner follows the view model's state instead of being set locally, so it also
        // shows and clears during a retry started by a swipe.
        viewModel.refreshingState.observe(viewLifecycleOwner) {
            viewBinding.swipeRefreshLayout.isRefreshing = it
        }

        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.retry()
        }
        // Called last, so values emitted while starting already reach the observers registered
        // above.
        viewModel.start(navArgs.showDetails)
    }

    companion object
}
