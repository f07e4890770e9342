/*
 * Shows the closed-loop ticket list for one event and connects it to TicketListViewModel.
 * setupViews shows the continue button and picks the toolbar title based on whether the passed
 * event carries an event. It then attaches an observer to each of the view model's streams. Last,
 * it calls the preselect extension. With an event, preselect builds a selectable list through
 * buildItems. Without one, it posts a fixed list of tickets with a get-help button.
 * Contact-support subscriptions live in a CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.base.domain.navigation.sell.SellIntentFactory
import app.core.base.feature.closedloop.R
import app.core.base.feature.closedloop.items.checkbox.CheckBoxItem
import app.core.base.feature.closedloop.sellflow.BaseFragment
import app.core.base.feature.closedloop.sellflow.ContactSupportAction
import app.core.base.feature.closedloop.sellflow.CreateDraftAction
import app.core.base.feature.closedloop.sellflow.TicketListArgs
import app.core.base.ui.common.FragmentUtil
import app.core.base.ui.dialog.ConfirmDialog
import app.core.base.ui.extensions.common.formattedCurrency
import app.core.base.ui.extensions.common.handleError
import app.core.base.ui.extensions.common.onClick
import app.core.base.ui.list.ButtonItem
import app.core.base.ui.list.ItemWidth
import app.core.base.ui.list.ListItem
import app.core.base.ui.list.SpaceItem
import app.core.base.ui.list.TextItem
import app.core.base.ui.list.text.ResourceText
import app.core.base.ui.list.text.StringText
import app.core.base.ui.model.DialogText
import app.core.base.ui.support.ContactSupportHandler
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent
import com.dallaza.android.ui.components.view.ProgressButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TicketListFragment : BaseFragment() {
    private val viewModel by viewModels<TicketListViewModel>()
    private val args by navArgs<TicketListArgs>()
    @Inject lateinit var sellIntentFactory: SellIntentFactory
    @Inject lateinit var contactSupportHandler: ContactSupportHandler
    @Inject lateinit var fragmentUtil: FragmentUtil
    /**
     * Only holds the contact-support subscriptions. clear() rather than dispose() keeps it usable
     * for a view recreated later in the same fragment instance.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun setupViews() {
        // The continue button is made visible and wired only when the args carry an event. Without
        // one this code leaves the button untouched.
        if (args.event.event != null) {
            val continueButton = requireView().findViewById<ProgressButton>(R.id.continueButton)
            continueButton.visibility = View.VISIBLE
            continueButton.onClick {
                // Hands the view model, ticket provider and selector id to CreateDraftAction, so
                // the draft is built from the current selection.
                viewModel.dispatch(CreateDraftAction(viewModel, args.ticketProvider, args.selectorId))
            }
        }
        // Same test as above: no event means the unsellable title, otherwise the tickets title.
        val title = if (args.event.event == null) {
            R.string.closed_loop_ticket_selection_unsellable_title
        } else {
            R.string.closed_loop_ticket_selection_tickets_title
        }
        (activity as? BeldaVoFlowPreparationActivity)?.setToolbarTitle(getString(title))

        viewModel.apply {
            items.observe(viewLifecycleOwner) { list ->
                listAdapter.submitList(list)
            }
            // Every dialog request opens a new ConfirmDialog.
            dialogRequests.observe(viewLifecycleOwner) {
                showMultipleEventTypeDialog()
            }
            contactSupportRequests.observe(viewLifecycleOwner) {
                // The support request runs on the io scheduler and its result is delivered on the
                // main thread. The Disposable is cleared when the view is destroyed.
                disposables.add(
                    contactSupportHandler.contactSupportOnLogicError(this@TicketListFragment, fragmentUtil)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                )
            }
            // The button is looked up on each update rather than cached, so it always refers to
            // the current view.
            buttonState.observe(viewLifecycleOwner) {
                requireView().findViewById<ProgressButton>(R.id.continueButton).setState(it)
            }
            errors.observe(viewLifecycleOwner) {
                handleError(it)
            }
            // Opens the sell flow from SellIntentFactory and finishes the hosting activity, so the
            // user does not return to this list.
            sellIntentRequests.observe(viewLifecycleOwner) {
                startActivity(sellIntentFactory.create(true, null, null, null, true))
                activity?.finish()
            }
        }

        // Runs after all observers are attached. secondarySelectorId is the external ticket id to
        // preselect, and it may be null.
        viewModel.preselect(args.event, args.secondarySelectorId)
    }

    /**
     * Declared on TicketListViewModel, so buildItems and items resolve against it. Each group's
     * selection holds externalTicketId only if one of that group's tickets has that id. For
     * example, id "A" found in the second of three groups gives [], ["A"], []. A null id never
     * produces a selection, because listOfNotNull drops it.
     */
    private fun TicketListViewModel.preselect(event: ClosedLoopTicketsForEvent, externalTicketId: String?) {
        if (event.event != null) {
            val ticketGroupSelection = event.groupsOfTickets.map { group ->
                val selectedTickets = group.tickets.firstOrNull { ticket ->
                    ticket.externalId == externalTicketId
                }.let { ticket ->
                    if (ticket != null) listOfNotNull(externalTicketId) else emptyList()
                }
                TicketListViewModel.ClosedLoopTicketGroupWithSelection(
                    tickets = group,
                    selectedTickets = selectedTickets
                )
            }
            // event.event is read again through let so it is non-null when passed as the Event
            // argument.
            event.event?.let { buildItems(ticketGroupSelection, it) }
        } else {
            // Unsellable branch: an explanation, every ticket of every group as a CheckBoxItem
            // keyed by its external id and labelled "name - group price", then a get-help button.
            val itemList = mutableListOf<ListItem>(
                SpaceItem("TOP_SPACE", 16),
                TextItem(
                    "EXPLANATION",
                    ResourceText(R.string.closed_loop_ticket_selection_no_tickets_explanation),
                    textStyle = R.style.Body1_Medium,
                    padding = 0
                ),
                SpaceItem("UNDER_SPACE", 16, topDividerWidth = ItemWidth.FULL)
            )
            event.groupsOfTickets.forEach { group ->
                group.tickets.forEach { ticket ->
                    itemList.add(
                        CheckBoxItem(
                            ticket.externalId,
                            StringText("${ticket.ticketName} - ${group.price?.formattedCurrency}"),
                            false,
                            false,
                            null
                        )
                    )
                }
            }
            itemList.addAll(
                listOf(
                    SpaceItem(
                        "SPACE_UNDER_TICKETS",
                        24,
                        topDividerWidth = ItemWidth.FULL,
                        bottomDividerWidth = ItemWidth.FULL
                    ),
                    ButtonItem(
                        "GET_HELP_BUTTON",
                        ResourceText(R.string.closed_loop_ticket_selection_get_help),
                        action = ContactSupportAction(this)
                    )
                )
            )
            // Items are posted directly here, and buttonState is not set on this path.
            items.value = itemList
        }
    }

    /**
     * ConfirmDialog reads its content from these bundle keys. The negative button gets null text,
     * leaving only the OK button. The dialog is shown on childFragmentManager with no tag.
     */
    private fun showMultipleEventTypeDialog() {
        val title = getString(R.string.closed_loop_ticket_selection_dialog_title)
        val text = getString(R.string.closed_loop_ticket_selection_dialog_explanation)
        val positiveButton = getString(R.string.btn_ok_info)
        ConfirmDialog().apply {
            arguments = bundleOf(
                "tag" to "multipleEventTypeDialog",
                "title" to DialogText(title),
                "text" to DialogText(text),
                "positiveButton" to DialogText(positiveButton),
                "negativeButton" to DialogText(null),
                "actionIsCritical" to false
            )
        }.show(childFragmentManager, null)
    }
}
