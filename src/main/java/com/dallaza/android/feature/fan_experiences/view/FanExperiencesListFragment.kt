/*
 * Shows a list of fan experiences in one RecyclerView that switches between the injected
 * experiences adapter and a components adapter for empty or error states. The list view model's
 * LiveData drives the shown list, the refresh spinner and reloads, and the navigation arguments
 * choose which experience source it loads from. A swipe on a row opens a delete or report
 * confirmation, passing along the row's position. The activity-scoped dialog view model sends that
 * position back, and the fragment turns it into an experience id and dispatches a delete or cancel
 * action to the list view model.
 */
package com.dallaza.android.feature.fan_experiences.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.client.shared.components.ComponentsAdapter
import app.client.shared.components.GetTicketsForEvent
import app.client.shared.components.swipe.ItemSwipeCallback
import app.client.shared.fanexperiences.resources.R
import app.client.shared.fanexperiences.screens.list.BaseFragment
import app.client.shared.fanexperiences.screens.list.CancelExperienceAction
import app.client.shared.fanexperiences.screens.list.DeleteExperienceAction
import app.client.shared.fanexperiences.screens.list.FanExperienceDetailDirection
import app.client.shared.fanexperiences.screens.list.FanExperiencesAdapter
import app.client.shared.fanexperiences.screens.list.FanExperiencesListFragmentArgs
import app.client.shared.fanexperiences.screens.list.ItemClickListenerAdapter
import app.client.shared.fanexperiences.screens.list.source.ExperienceSourceFactory
import com.dallaza.android.feature.fan_experiences.view.dialog.FanExperienceDialogViewModel
import com.dallaza.android.ui.components.view.TSSwipeRefreshLayout
import com.dallaza.android.ui.layoutmanager.VerticallyCenteredLinearLayoutManager
import javax.inject.Inject

public class FanExperiencesListFragment : BaseFragment() {

    private val viewModel: FanExperiencesListViewModel by viewModels()
    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * shares this instance and its events.
     */
    private val dialogViewModel: FanExperienceDialogViewModel by activityViewModels()
    private val args: FanExperiencesListFragmentArgs by navArgs()

    /**
     * Both adapters are field-injected and must be set before onViewCreated runs, because reading
     * an unset lateinit property throws.
     */
    @Inject
    lateinit var adapter: FanExperiencesAdapter

    @Inject
    lateinit var errorStateAdapter: ComponentsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_fan_experiences_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)

        // A tapped row opens the detail destination for its experience, with null as the second
        // argument.
        adapter.itemClickListener = ItemClickListenerAdapter { item, _ ->
            findNavController().navigate(
                FanExperienceDetailDirection(item.experience, null),
            )
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = VerticallyCenteredLinearLayoutManager(this)

            // The swipe callback hands onItemSwiped the row position, which the confirmation flow
            // later sends back.
            ItemTouchHelper(ItemSwipeCallback(requireContext(), this@FanExperiencesListFragment::onItemSwiped))
                .attachToRecyclerView(this)

            // The list starts top-aligned. Centring is switched on only by the empty-state
            // observer below.
            getCenteredLayoutManager()?.isCentred = false
        }

        requireView().findViewById<TSSwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setOnRefreshListener { viewModel.reload() }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@FanExperiencesListFragment.adapter
        }

        viewModel.experiences.observe(viewLifecycleOwner) {
            // A non-empty list puts the experiences adapter back, because the empty-state observer
            // may have swapped in errorStateAdapter. A null or empty list leaves whichever adapter
            // is attached, but is still submitted.
            if (!it.isNullOrEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
                    adapter = this@FanExperiencesListFragment.adapter
                }
                getCenteredLayoutManager()?.isCentred = false
            }
            adapter.submitList(it)
        }
        viewModel.emptyState.observe(viewLifecycleOwner) {
            errorStateAdapter.setComponents(it.components)

            requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
                adapter = errorStateAdapter
            }

            // Only a GetTicketsForEvent.Content state is centred vertically; every other state
            // stays top-aligned.
            getCenteredLayoutManager()?.isCentred = it is GetTicketsForEvent.Content
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            requireView().findViewById<TSSwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
                isRefreshing = loading
            }
        }
        viewModel.snackbarResId.observe(viewLifecycleOwner) {
            // The emitted value is used as an item position on whichever adapter is currently
            // attached.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyItemChanged(it)
        }
        viewModel.messageResId.observe(viewLifecycleOwner) {
            // The value is ignored: any emitted message triggers a full reload.
            viewModel.reload()
        }

        dialogViewModel.dismissed.observe(viewLifecycleOwner) {
            // Rebinding the row at the returned position lets a row that was swiped away show
            // again after the dialog closes.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyItemChanged(it)
        }
        dialogViewModel.deleteConfirmed.observe(viewLifecycleOwner) {
            // If the error-state adapter is showing, the cast fails and the event is dropped.
            val adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .adapter as? FanExperiencesAdapter ?: return@observe

            // The position is resolved to an id. For example, if 3 is emitted, the id of item 3
            // goes into the action together with 3. A missing item or id does nothing.
            adapter.differ.getItem(it)?.experience?.id?.let { id ->
                viewModel.dispatch(DeleteExperienceAction(viewModel, id, it))
            }
        }
        dialogViewModel.cancelled.observe(viewLifecycleOwner) {
            val adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .adapter as? FanExperiencesAdapter ?: return@observe

            adapter.differ.getItem(it)?.experience?.id?.let { id ->
                viewModel.dispatch(CancelExperienceAction(viewModel, id, it))
            }
        }

        // Each argument that is present sets the source and reloads, in the order event, artist,
        // venue, viewer. If several are set, each one reloads and the last assignment wins.
        args.eventId?.let {
            viewModel.dataSourceFactory.source =
                ExperienceSourceFactory.ExperienceSource.ByItemId(it, viewModel.eventExperiencesForFan)
            viewModel.reload()
        }
        args.artistId?.let {
            viewModel.dataSourceFactory.source =
                ExperienceSourceFactory.ExperienceSource.ByItemId(it, viewModel.artistExperiences)
            viewModel.reload()
        }
        args.venueId?.let {
            viewModel.dataSourceFactory.source =
                ExperienceSourceFactory.ExperienceSource.ByItemId(it, viewModel.venueExperiences)
            viewModel.reload()
        }
        if (args.viewerExperiences) {
            viewModel.dataSourceFactory.source =
                ExperienceSourceFactory.ExperienceSource.ByViewer(viewModel.viewerExperiences)
            viewModel.reload()
        }
    }

    // Own experiences are offered for deletion, other people's for reporting.
    private fun onItemSwiped(position: Int) {
        // A position with no item in the differ is ignored.
        val experienceItem = adapter.differ.getItem(position)
        experienceItem?.let { item ->
            if (item.experience.authorIsViewer) {
                // The position travels under the key positionInList so the confirmation can report
                // it back through the dialog view model.
                findNavController().navigate(
                    R.id.action_toDeleteConfirm,
                    bundleOf("positionInList" to position),
                )
            } else {
                findNavController().navigate(
                    R.id.action_toReportConfirm,
                    bundleOf("positionInList" to position),
                )
            }
        }
    }

    /**
     * Returns null when the layout manager is of another type, which turns the isCentred writes
     * into no-ops. requireView throws if the view does not exist.
     */
    fun getCenteredLayoutManager(): VerticallyCenteredLinearLayoutManager? =
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager as? VerticallyCenteredLinearLayoutManager
}
