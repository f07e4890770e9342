/*
 * Shows the social-connect list and a continue button by tying the views to
 * SocialConnectViewModel's LiveData streams in onViewCreated, and calls loadUser only after every
 * observer is registered. Data states fill the adapter and turn on vertical centering when the
 * list is empty. The string, progress and enabled streams drive the continue button, the loading
 * stream drives the swipe-refresh spinner, error events show a snackbar and navigation events
 * start a Facebook connect. Continue finishes the host activity, first recording SOCIALS as the
 * entry point in the activity-scoped flow view model when the activity reports that the flow has
 * started.
 */
package com.dallaza.android.feature.userdetails.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.client.android.domain.model.user.details.FlowEntry
import app.client.android.feature.common.messages.Snackbars
import app.client.android.feature.login.facebook.FacebookConnector
import app.client.android.feature.userdetails.R
import app.client.android.feature.userdetails.social.BaseFragment
import app.client.android.feature.userdetails.social.Failure
import app.client.android.feature.userdetails.social.Success
import app.client.android.ui.DividerDecoration
import app.client.android.ui.EMPTY_STATE
import app.client.android.ui.ItemAdapter
import app.client.android.ui.ItemsState
import app.client.android.ui.SpacingDecoration
import app.client.android.ui.webview.WebViewIntentFactory
import app.client.android.url.UrlProvider
import com.dallaza.android.feature.userdetails.flow.UserDetailsFlowViewModel
import com.dallaza.android.ui.components.view.ProgressButton
import com.dallaza.android.ui.components.view.TSSwipeRefreshLayout
import com.dallaza.android.ui.layoutmanager.VerticallyCenteredLinearLayoutManager
import javax.inject.Inject

internal class SocialConnectFragment : BaseFragment() {
    @Inject
    lateinit var adapter: ItemAdapter

    @Inject
    lateinit var webViewIntentFactory: WebViewIntentFactory

    @Inject
    lateinit var urlProvider: UrlProvider

    @Inject
    lateinit var connectWithFacebook: FacebookConnector

    /**
     * Scoped to this fragment, unlike flowViewModel, which is shared through the activity.
     */
    private val viewModel: SocialConnectViewModel by viewModels()

    private val flowViewModel: UserDetailsFlowViewModel by activityViewModels()

    /**
     * Kept so the dataEvents observer can change centering. It is null until onViewCreated, hence
     * the safe call there.
     */
    private var layoutManager: VerticallyCenteredLinearLayoutManager? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_social_connect, container, false)

    /**
     * The help item opens a web view at the "/help" path from urlProvider. true is returned for
     * every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_help) {
            startActivity(webViewIntentFactory(urlProvider("/help")))
        }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.emptyState = EMPTY_STATE

        // Pull-to-refresh only clears the spinner at once and triggers no reload. Otherwise the
        // spinner follows loadingState.
        requireView().findViewById<TSSwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setOnRefreshListener { isRefreshing = false }
        }

        layoutManager = VerticallyCenteredLinearLayoutManager(
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Qualified with this@ because inside apply the bare names refer to the RecyclerView's
            // own properties.
            layoutManager = this@SocialConnectFragment.layoutManager
            adapter = this@SocialConnectFragment.adapter
            addItemDecoration(
                DividerDecoration(
                    this@SocialConnectFragment.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // toInt truncates, so a dimension of 12.7 pixels gives 12 pixels of spacing.
            val horizontalPadding = this@SocialConnectFragment.resources
                .getDimension(R.dimen.recyclerview_horizontal_padding_small)
            addItemDecoration(SpacingDecoration(horizontalPadding.toInt()))
        }

        requireView().findViewById<ProgressButton>(R.id.buttonContinue).apply {
            setOnClickListener {
                // Requires the host to be SocialConnectActivity. Any other host makes this cast
                // throw ClassCastException.
                val activity = requireActivity() as SocialConnectActivity

                if (activity.isFlowStarted()) {
                    flowViewModel.setEntryPoint(FlowEntry.SOCIALS)
                }

                activity.finish()
            }
        }

        // Needed for onCreateOptionsMenu to be called and the help item to appear.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.social_connect_title)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)

        // Centering is on only for ItemsState.Empty, so the empty-state item sits in the vertical
        // middle and real lists start at the top.
        viewModel.dataEvents.observe(viewLifecycleOwner) { state ->
            layoutManager?.centering = state is ItemsState.Empty
            adapter.setItems(state.items)
        }

        viewModel.stringEvents.observe(viewLifecycleOwner) { text ->
            requireView().findViewById<ProgressButton>(R.id.buttonContinue)
                .setText(text)
        }

        viewModel.progressState.observe(viewLifecycleOwner) { progressState ->
            requireView().findViewById<ProgressButton>(R.id.buttonContinue)
                .setState(progressState)
        }

        // A false value hides the button with GONE, which also frees its space, instead of
        // disabling it.
        viewModel.enabledState.observe(viewLifecycleOwner) { enabled ->
            requireView().findViewById<LinearLayout>(R.id.buttonContinue)
                .apply { visibility = if (enabled) View.VISIBLE else View.GONE }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            requireView().findViewById<TSSwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .isRefreshing = loading
        }

        viewModel.errorEvents.observe(viewLifecycleOwner) {
            showError()
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // Each navigation event starts a new connect. Success wraps a result and Failure wraps
            // the thrown error.
            connectWithFacebook().subscribe(::Success, ::Failure)
        }

        // Called last so that no early emission reaches an unregistered observer.
        viewModel.loadUser()
    }

    private fun showError() {
        // Does nothing once the view is gone, for example after onDestroyView.
        view?.let { root ->
            Snackbars.show(
                requireContext(),
                root,
                requireContext().getString(R.string.error_generic_text)
            )
        }
    }
}
