/*
 * Shows a read-only detail screen for one payout, built from the payout and the payout-method text
 * passed in as navigation arguments. onViewCreated sets up the list (adapter, vertically centered
 * layout manager, divider and spacing decorations) and the toolbar. It then subscribes to the view
 * model's items and hands that same holder the list from buildItems, so the observer passes it on
 * to the adapter. buildItems lays out a spacer, three section headers and their rows, and toText
 * picks the status text resource for each payout state.
 */
package com.dallaza.android.feature.payouts.ui.detail

import ItemTag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.common.android.feature.payouts.R
import app.common.android.feature.payouts.navigation.detail.BasePayoutDetailFragment
import app.common.android.feature.payouts.navigation.detail.PayoutDetailFragmentArgs
import app.common.android.ui.ComponentsAdapter
import app.common.android.ui.ComponentsSpec
import app.common.android.ui.DividerDecoration
import app.common.android.ui.SpacingDecoration
import app.common.android.ui.components.Component
import app.common.android.ui.components.DividerMargin
import app.common.android.ui.components.HeaderComponent
import app.common.android.ui.components.ListItemComponent
import app.common.android.ui.components.SpaceComponent
import app.common.android.ui.components.text.RawText
import app.common.android.ui.components.text.ResourceText
import app.common.android.ui.dates.format.toDayMonthTime
import app.common.android.ui.dates.format.toDayMonthYear
import app.common.android.ui.extensions.formatting.asMoney
import com.dallaza.android.core.model.payouts.Payout
import com.dallaza.android.core.model.payouts.PayoutState
import com.dallaza.android.ui.layoutmanager.VerticallyCenteredLinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_payouts.*
import kotlinx.android.synthetic.main.fragment_payouts.view.*

class PayoutDetailFragment : BasePayoutDetailFragment() {

    // Scoped to this fragment, so it is kept across configuration changes of the fragment.
    private val viewModel: PayoutDetailViewModel by viewModels()

    // Resolved lazily from the fragment's arguments on first access in onViewCreated; it supplies
    // both the payout and the payout-method text.
    private val args: PayoutDetailFragmentArgs by navArgs()

    // Must be injected before onViewCreated runs; reading this lateinit property earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    internal lateinit var adapter: ComponentsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_payouts, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.spec = ComponentsSpec.Common
        recyclerView.layoutManager =
            VerticallyCenteredLinearLayoutManager(recyclerView)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerDecoration(contextWrapper, RecyclerView.VERTICAL))
        // The dimension is read in pixels and toInt truncates it, so 12.75 px becomes 12.
        val recyclerViewPadding =
            resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()
        recyclerView.addItemDecoration(SpacingDecoration(recyclerViewPadding))

        // toolbar
        val compatActivity = activity as AppCompatActivity

        // The cast above throws if the host is not an AppCompatActivity; setting the layout's
        // toolbar as the action bar is what makes supportActionBar non-null below.
        compatActivity.setSupportActionBar(view.toolbar)
        val actionBar = compatActivity.supportActionBar
        // Guards against a missing action bar, in which case the title is simply not set.
        if (actionBar != null) {
            actionBar.u(true)
            actionBar.p(true)
            actionBar.title = compatActivity.getString(R.string.payout_details_title)
        }

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // registered again each time the view is recreated.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }

        // The list is rebuilt from the arguments on every view creation and passed to items, whose
        // observer registered above forwards it to the adapter.
        with(viewModel) {
            val payout = args.payout

            val payoutMethod = args.payoutMethod
            items.post(buildItems(payout, payoutMethod))
        }
    }

    // The order of components is the display order, and each has its own string key. Without an
    // arrival date the list has 13 entries: 12 fixed ones, then STATUS. With an arrival date it
    // has 14.
    private fun buildItems(payout: Payout, payoutMethod: String): MutableList<Component> {
        // Headers use fullMargin, the icon rows use smallMargin, the inline rows use inlineMargin,
        // and the last row of the event and purchase sections uses normalMargin.
        val normalMargin = DividerMargin.CARD_MARGIN
        val fullMargin = DividerMargin.FULL
        val smallMargin = DividerMargin.LEFT_SPACE_72_DP
        val inlineMargin = DividerMargin.LEFT_SPACE_16_DP
        // A null buyerName shows the deleted-user resource text instead of a name.
        val buyer = payout.buyerName?.let { RawText(it) }
            ?: ResourceText(R.string.payout_details_deleted_user)

        // Declared mutable because the optional arrival row and the status row are appended after
        // this initial block of 12.
        val items = mutableListOf<Component>(
            SpaceComponent("TOP_SPACE", 32),
            HeaderComponent("EVENT", ResourceText(R.string.payout_details_event), leftSpace = fullMargin),
            ListItemComponent(
                "EVENT_NAME",
                title = RawText(payout.eventName),
                hint = null,
                iconArt = R.drawable.payout_event,
                tag = ItemTag.EVENT_NAME,
                leftSpace = smallMargin
            ),
            ListItemComponent(
                "EVENT_DATE",
                title = RawText(toDayMonthYear(payout.eventDate)),
                hint = null,
                iconArt = R.drawable.payout_date,
                tag = ItemTag.EVENT_DATE,
                leftSpace = smallMargin
            ),
            ListItemComponent(
                "EVENT_LOCATION",
                title = RawText(payout.eventLocation.orEmpty()),
                hint = null,
                iconArt = R.drawable.payout_location,
                tag = ItemTag.EVENT_LOCATION,
                leftSpace = normalMargin
            ),
            HeaderComponent(
                "PURCHASE_DETAIL",
                ResourceText(R.string.payout_details_purchase_details),
                leftSpace = fullMargin
            ),
            ListItemComponent(
                "NUM_TICKETS",
                title = ResourceText(R.string.payout_details_tickets),
                hint = RawText(payout.numTickets.toString()),
                iconArt = null,
                tag = ItemTag.NUM_TICKETS,
                leftSpace = inlineMargin,
                color = R.color.colorSpaceLight
            ),
            ListItemComponent(
                "SOLD_ON",
                title = ResourceText(R.string.payout_details_sold_on),
                hint = RawText(toDayMonthTime(payout.sellDate)),
                iconArt = null,
                tag = ItemTag.SOLD_ON,
                leftSpace = inlineMargin,
                color = R.color.colorSpaceLight
            ),
            ListItemComponent(
                "BOUGHT_BY",
                title = ResourceText(R.string.payout_details_bought_by),
                hint = buyer,
                iconArt = null,
                tag = ItemTag.BOUGHT_BY,
                leftSpace = normalMargin,
                color = R.color.colorSpaceLight
            ),
            HeaderComponent(
                "PAYOUT_DETAILS",
                ResourceText(R.string.payout_details_title),
                leftSpace = fullMargin
            ),
            ListItemComponent(
                "AMOUNT_PAID",
                title = ResourceText(R.string.payout_details_amount),
                hint = RawText(payout.totalPrice.asMoney()),
                iconArt = null,
                tag = ItemTag.AMOUNT_PAID,
                leftSpace = inlineMargin,
                color = R.color.colorSpaceLight
            ),
            ListItemComponent(
                "ACCOUNT",
                title = ResourceText(R.string.payout_details_account),
                hint = RawText(payoutMethod),
                iconArt = null,
                tag = ItemTag.ACCOUNT,
                leftSpace = inlineMargin,
                color = R.color.colorSpaceLight
            )
        )

        // The arrival row is added only when a predicted date exists, and it always comes before
        // STATUS, so the status row stays last.
        payout.predictedArrivalDate?.let {
            items.add(
                ListItemComponent(
                    "ARRIVING_ON",
                    title = ResourceText(R.string.payout_details_arriving_on),
                    hint = RawText(toDayMonthYear(it)),
                    iconArt = null,
                    tag = ItemTag.ARRIVING_ON,
                    leftSpace = inlineMargin,
                    color = R.color.colorSpaceLight
                )
            )
        }
        items.add(
            ListItemComponent(
                "STATUS",
                title = ResourceText(R.string.payout_details_status),
                hint = ResourceText(payout.state.toText()),
                iconArt = null,
                tag = ItemTag.STATUS,
                leftSpace = inlineMargin,
                color = R.color.colorSpaceLight
            )
        )

        return items
    }

    // The when has no else branch, so as an expression it compiles only while every PayoutState
    // value has a branch; adding a state needs a new mapping here.
    private fun PayoutState.toText(): Int {
        return when (this) {
            PayoutState.COMPLETED -> R.string.payout_details_status_received
            PayoutState.AWAITING_PAYOUT -> R.string.payout_details_status_locked
            PayoutState.REVERSED -> R.string.payout_details_status_reversed
            PayoutState.PAYING_OUT -> R.string.payout_details_status_will_arrive
            PayoutState.LOCKED_TIL_EVENT -> R.string.payout_details_status_will_arrive_after_event
        }
    }
}
