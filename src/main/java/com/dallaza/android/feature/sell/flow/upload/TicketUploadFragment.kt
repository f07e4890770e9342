/*
 * Shows the ticket upload step of the sell flow and links a fragment-scoped TicketUploadViewModel
 * to an activity-scoped DorsaVelActivityViewModel. A select-button tap travels from
 * continueRequests to dorsaVelViewModel.requestUpload(), and each Uri the activity model sends
 * back on its warnings stream is passed to uploadFromUri. The view model's events then drive the
 * screen: state items fill the main list, warning components fill topAdapter, errors open a
 * dialog, upload-enabled changes rebuild the options menu, and success tracks an event and
 * navigates to the tickets step.
 */
package com.dallaza.android.feature.sell.flow.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import kotlinx.android.synthetic.main.fragment_upload_tickets.*
import shared.android.core.feature.sell.R
import shared.android.core.feature.sell.flow.dialog.TicketUploadErrorDialog
import shared.android.core.feature.sell.flow.steps.BaseFragment
import shared.android.core.feature.sell.flow.steps.TicketUploadFragmentArgs
import shared.android.core.tracking.events.AnalyticsEvent
import shared.android.core.ui.ComponentsSpec
import shared.android.core.ui.ItemsAdapter

class TicketUploadFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity, unlike ticketUploadViewModel, which is scoped to this
     * fragment.
     */
    private val dorsaVelViewModel: DorsaVelActivityViewModel by activityViewModels()

    override val ticketUploadViewModel: TicketUploadViewModel by viewModels()

    /**
     * Holds the warning row shown above the main list; it must be set in onViewCreated before the
     * warnings observer fires.
     */
    lateinit var topAdapter: ItemsAdapter

    private val navArgs: TicketUploadFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(recyclerView, false)
        componentsSpec.decoration = ComponentsSpec
        topRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        topAdapter = ItemsAdapter()
        topRecyclerView.adapter = topAdapter
        // Pull-to-refresh reloads nothing here; the callback only clears the spinner, which
        // otherwise follows the loading stream.
        setSwipeRefreshCallback(swipeRefreshLayout) {
            swipeRefreshLayout.isRefreshing = false
        }

        ticketUploadViewModel.continueRequests.observeEvent(viewLifecycleOwner) {
            dorsaVelViewModel.requestUpload()
        }
        // The activity model's warnings stream carries the picked file Uri, and receiving it
        // starts the upload.
        dorsaVelViewModel.warnings.observeEvent(viewLifecycleOwner) {
            ticketUploadViewModel.uploadFromUri(it)
        }
        ticketUploadViewModel.loading.observe(viewLifecycleOwner, Observer {
            swipeRefreshLayout.isRefreshing = it
        })
        ticketUploadViewModel.uploadStateEvents.observeEvent(viewLifecycleOwner) { updateUploadState(it) }
        ticketUploadViewModel.warnings.observeEvent(viewLifecycleOwner) {
            topAdapter.updateItems(listOf(it))
        }
        ticketUploadViewModel.uploadErrorEvents.observeEvent(viewLifecycleOwner) {
            TicketUploadErrorDialog().show(childFragmentManager, "ticket_upload_error")
        }
        // Rebuilding the menu makes onCreateOptionsMenu read the latest uploadEnabled value.
        ticketUploadViewModel.uploadEnabled.observeEvent(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
        ticketUploadViewModel.navigateToTickets.observeEvent(viewLifecycleOwner) {
            analytics.track(AnalyticsEvent.Sell.TicketsUploaded)
            findNavController().navigate(R.id.action_toTickets, Bundle(), null, null)
        }

        // Runs after every observer above is registered, so the first items and upload events are
        // seen; a null argument shows the initial items, a non-null one uploads that Uri at once.
        ticketUploadViewModel.onUploadFileUri(navArgs.uploadFileFromUri)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help_upload, menu)
        // The value is null until the first uploadEnabled event, and only an explicit false
        // disables the upload item, so the item starts enabled.
        val enabled = ticketUploadViewModel.uploadEnabled.value?.content
        if (enabled == false) menu.findItem(R.id.menu_item_upload).isEnabled = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_upload_tickets, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item id returns true, so no selection is passed on to the superclass.
        return when (item.itemId) {
            R.id.menu_item_help -> {
                showHelp()
                true
            }
            R.id.menu_item_upload -> {
                // The menu upload action takes the same path as the select button's
                // continueRequests event.
                dorsaVelViewModel.requestUpload()
                true
            }
            else -> true
        }
    }
}
