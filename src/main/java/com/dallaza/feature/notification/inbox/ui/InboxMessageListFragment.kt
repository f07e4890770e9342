/*
 * Shows the inbox message list and connects its adapter, pull-to-refresh and toolbar to a view
 * model shared with the activity. A message click marks that message read and navigates to the
 * detail destination, passing its id. LiveData observers push the message list into the adapter
 * and drive the refresh spinner from the load and mark-all tasks. On the first view creation for a
 * given view model, the fragment subscribes to the repository's message stream, stores that
 * subscription on the view model and turns the spinner on.
 */
package com.dallaza.feature.notification.inbox.ui

import A5.ViewBindingProperties

import B5.CreateMethod

import En.AnalyticsTracker

import To.Localizer

import Wn.MessageClickListener

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.dallaza.android.ui.legacy.layoutmanager.VerticallyCenteredLinearLayoutManager
import com.dallaza.feature.notification.inbox.R
import com.dallaza.feature.notification.inbox.databinding.FragmentInboxMessageListBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import lp.ListActivityExtensions

import up.BaseFragment
import up.MessagesAdapter
import up.InboxViewModel

class InboxMessageListFragment : BaseFragment(R.layout.fragment_inbox_message_list) {

    @Inject
    lateinit var eventTracker: AnalyticsTracker

    @Inject
    lateinit var localizer: Localizer

    @Inject
    lateinit var messagesAdapter: MessagesAdapter

    private lateinit var layoutManager: VerticallyCenteredLinearLayoutManager

    /**
     * Scoped to the activity, so the view model and its stored subscription survive when this
     * fragment's view is destroyed and rebuilt.
     */
    private val viewModel by activityViewModels<InboxViewModel>()
    private val viewBinding by ViewBindingProperties.viewBinding(
        this,
        FragmentInboxMessageListBinding::class.java,
        CreateMethod.BIND
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ListActivityExtensions.applySystemWindowInsets(view)

        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.u(true)
        (activity as AppCompatActivity).supportActionBar?.p(true)

        // Marks the message read before navigating, and passes the id under "messageId", the same
        // key the activity uses when it opens this destination directly.
        messagesAdapter.messageClickListener = MessageClickListener { messageId ->
            viewModel.markMessageAsRead(messageId)
            findNavController().navigate(
                R.id.inbox_message_show_fragment,
                Bundle().apply { putString("messageId", messageId) }
            )
        }
        layoutManager = VerticallyCenteredLinearLayoutManager(viewBinding.messagesRecyclerView)
        viewBinding.messagesRecyclerView.layoutManager = layoutManager

        with(viewModel) {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a rebuilt view does not stack duplicate observers.
            messagesState.observe(viewLifecycleOwner) { messages ->
                messagesAdapter.submitList(messages)
            }
            // Any emission stops the spinner, whatever value the task carries.
            loadMessagesTask.observe(viewLifecycleOwner) {
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }
            markAllMessagesAsReadTask.observe(viewLifecycleOwner) { isRefreshing ->
                viewBinding.swipeRefreshLayout.isRefreshing = isRefreshing
            }
            // Redraws every row so the read state of the clicked message shows up.
            markMessageAsReadTask.observe(viewLifecycleOwner) {
                messagesAdapter.notifyDataSetChanged()
            }
        }

        viewBinding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshMessages() }

        with(viewModel) {
            analytics.screens.track(listOf("rudder_screen"), "Notification inbox opened", emptyMap())
            // Messages are only subscribed to once per view model
            if (messagesDisposable == null) {
                // LiveData.value may only be set on the main thread, so emissions are moved there
                // first.
                val disposable = repository.messages
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { messages -> messagesState.value = messages }
                // A non-null messagesDisposable is what skips this block on every later view
                // creation for the same view model.
                disposables.add(disposable)
                messagesDisposable = disposable
                // Through the observer above, this turns the refresh spinner on, only on the first
                // subscription.
                markAllMessagesAsReadTask.setValue(true)
            }
        }
    }
}
