/*
 * Shows a conversation's message list and turns view model events into UI actions. onViewCreated
 * first sets up the recycler with the injected adapter and pull-to-refresh. It then subscribes to
 * the detail view model's streams for loading, toasts, closing, permissions, links, dialogs, list
 * content, title, report option and scrolling. Requests posted to the activity-shared view model
 * are forwarded into the detail view model. Every observer is bound to viewLifecycleOwner, so
 * subscriptions end when the view is destroyed and are re-added if it is recreated.
 */
package com.dallaza.android.feature.conversations.ui.detail

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.conversations.R
import com.dallaza.android.feature.conversations.databinding.FragmentDetailConversationsBinding
import conversation.ConversationCallbacks
import conversationdetail.BaseConversationFragment
import conversationdetail.ConversationDetailArgs
import conversationdetail.PermissionResultCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import messagelist.ConversationsAdapter
import recycler.setup
import shared.ConversationSharedViewModel
import statusbar.toggleStatusBar

@AndroidEntryPoint
class ConversationDetailFragment : BaseConversationFragment(R.layout.fragment_detail_conversations) {

  // region dependencies
  @Inject
  lateinit var adapter: ConversationsAdapter

  @Inject
  lateinit var bindingCallbacks: ConversationCallbacks
  // endregion dependencies

  // region view model
  private val viewModel: ConversationDetailViewModel by activityViewModels()
  /**
   * Shared across the activity, so requests other fragments post here reach this screen's view
   * model.
   */
  private val sharedViewModel: ConversationSharedViewModel by activityViewModels()
  /**
   * Read lazily from the fragment arguments through navArgs; here only isNewConversation is
   * consulted.
   */
  private val argumentsViewModel: ConversationDetailArgs by navArgs()
  // endregion view model

  // region properties
  private val viewBinding: FragmentDetailConversationsBinding by viewBinding(CreateMethod.BIND)
  // endregion properties

  // region lifecycle
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    toggleStatusBar(view)
    with(viewBinding) {
      recyclerView.setup(adapter)
      // The result of a refresh is not handled in this listener; the loading indicators follow
      // loadStateEvent below.
      swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
    }
    // Only a new conversation observes its start event; everything else is observed in both
    // cases.
    if (argumentsViewModel.isNewConversation()) {
      // For a conversation that already exists, start events are never observed by this fragment.
      viewModel.conversationStartedEvent.observe(viewLifecycleOwner, Observer(::onConversationStarted))
    }
    // Infinite scrolling is switched on and off only by the view model through these two events.
    viewModel.enableLoadMoreListener.observe(viewLifecycleOwner, { enableInfiniteScrollListener() })
    viewModel.disableLoadMoreListener.observe(viewLifecycleOwner, { disableInfiniteScrollListener() })
    viewModel.loadStateEvent.observe(viewLifecycleOwner, { renderLoadingIndicators(it) })
    viewModel.showToastWithErrorCodeEvent.observe(viewLifecycleOwner, { messageRes -> showToast(messageRes) })
    viewModel.showToastEvent.observe(viewLifecycleOwner, { messageRes -> showToast(messageRes) })
    // Finishes the whole hosting activity rather than popping only this fragment.
    viewModel.closeScreenEvent.observe(viewLifecycleOwner, { activity?.finish() })
    // permissionLauncher is a property initializer, so it is registered when the fragment is
    // constructed. This satisfies the AndroidX rule that launchers be registered before the
    // fragment is created. The grant result is handled by PermissionResultCallback.
    viewModel.requestPermissionEvent.observe(viewLifecycleOwner, { permission -> permissionLauncher.launch(permission) })
    viewModel.openUrlEvent.observe(viewLifecycleOwner, { url -> openUrl(url) })
    viewModel.showDialogEvent.observe(viewLifecycleOwner, { dialog -> showDialog(dialog) })
    viewModel.conversations.observe(viewLifecycleOwner, Observer(::submitList))
    viewModel.title.observe(viewLifecycleOwner, Observer(::setTitle))
    viewModel.isReportSupport.observe(viewLifecycleOwner, Observer(::showReportOption))
    viewModel.onScrollRequest.observe(
      viewLifecycleOwner,
      { onScrollRequest(it) },
    )
    // From here on, the shared view model only relays each request; the detail view model does the
    // work.
    sharedViewModel.sendMessageRequest.observe(viewLifecycleOwner, { viewModel.sendMessage(it) })
    sharedViewModel.uploadImagesRequest.observe(
      viewLifecycleOwner,
      { viewModel.uploadImages(it) },
    )
    sharedViewModel.fetchLatestMessagesRequest.observe(
      viewLifecycleOwner,
      {
        viewModel.fetchLatestMessages(it)
      },
    )
    sharedViewModel.deleteDraftRequest.observe(viewLifecycleOwner, { viewModel.deleteDraft(it) })
  }
  // endregion lifecycle

  private val permissionLauncher: ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

  companion object
}
