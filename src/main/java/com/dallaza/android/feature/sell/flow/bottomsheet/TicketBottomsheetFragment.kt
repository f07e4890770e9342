/*
 * Shows a bottom sheet listing the actions for one draft ticket. After inflating the layout, it
 * sets up a vertical RecyclerView with the injected adapter. It then subscribes to the sheet's own
 * view model, whose list updates go to the adapter and whose events dismiss the sheet, open help,
 * show dialogs or toggle cancelability. Deletion and detach results go to the activity-scoped
 * DraftTicketsViewModel, so they outlive this dismissed sheet. The item load for the ticket id
 * from the navigation arguments starts only after every observer is registered.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.mobile.android.components.SpacingDecoration
import app.mobile.android.components.TicketsAdapter
import app.mobile.android.components.web.WebViewIntentFactory
import app.mobile.android.feature.sell.R
import app.mobile.android.feature.sell.flow.bottomsheet.BaseBottomsheetFragment
import app.mobile.android.feature.sell.flow.bottomsheet.ShowTicketHandler
import app.mobile.android.feature.sell.flow.bottomsheet.TicketBottomsheetArgs
import app.mobile.android.feature.sell.flow.common.showDialog
import app.mobile.android.url.UrlProvider
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_draft_bottomsheet.*

class TicketBottomsheetFragment :
    BaseBottomsheetFragment() {

    @Inject
    lateinit var webViewIntentFactory: WebViewIntentFactory

    @Inject
    lateinit var urlProvider: UrlProvider

    @Inject
    lateinit var adapter: TicketsAdapter

    // Scoped to the host activity, so this instance is shared with the screen behind the sheet and
    // still receives posts after dismiss().
    private val draftTicketsViewModel by activityViewModels<DraftTicketsViewModel>()
    // Scoped to this fragment, so it is recreated for each new sheet.
    private val viewModel by viewModels<TicketBottomsheetViewModel>()
    private val args by navArgs<TicketBottomsheetArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_draft_bottomsheet, container, false)

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomSheetRecyclerView.layoutManager = LinearLayoutManager(hostContext)
        bottomSheetRecyclerView.adapter = adapter
        // With no item animator, lists that are submitted again, for example when a button's
        // enabled state changes, redraw without change animations.
        bottomSheetRecyclerView.itemAnimator = null
        bottomSheetRecyclerView.addItemDecoration(
            SpacingDecoration(
                resources.getDimension(
                    R.dimen.recyclerview_horizontal_padding_small
                ).toInt()
            )
        )

        // Each Success posted by loadTicketItems replaces the whole adapter content.
        viewModel.items.observe(
            viewLifecycleOwner,
            { components ->
                adapter.submitItems(components.items)
            }
        )
        // Dismisses first, then opens the help page built from a relative path in a web view
        // activity.
        viewModel.helpEvent.observe(
            viewLifecycleOwner,
            {
                dismiss()
                startActivity(webViewIntentFactory.create(urlProvider.buildUrl("/help")))
            }
        )
        // The deleted ticket's string payload is passed on as the parent view model's
        // eventLocation.
        viewModel.ticketDeletedEvent.observe(
            viewLifecycleOwner,
            {
                dismiss()
                draftTicketsViewModel.eventLocation.post(it)
            }
        )
        // The view model posts false while an attach is running and true when it completes, so the
        // sheet cannot be dismissed mid-attach.
        viewModel.cancelableState.observe(
            viewLifecycleOwner,
            {
                isCancelable = it
            }
        )
        viewModel.consumableEvent.observe(
            viewLifecycleOwner,
            { data -> data.handle(ShowTicketHandler(this)) }
        )
        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            { requireContext().showDialog(childFragmentManager, it) }
        )
        // A detach result arrives as a string and is shown by the parent screen as its errorState.
        viewModel.ticketDetachedEvent.observe(
            viewLifecycleOwner,
            {
                dismiss()
                draftTicketsViewModel.errorState.post(it)
            }
        )

        // Loads with every progress flag at its default of false, so all buttons start enabled.
        viewModel.loadTicketItems(args.ticketId)
    }
}
