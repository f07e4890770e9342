/*
 * Shows a paged list of payouts in a RecyclerView whose layout manager can switch between
 * centering its items and normal alignment. Every change comes from events of a view model shared
 * with the host activity. onViewCreated sets up the list, registers one observer per view-model
 * stream and only then calls load. Two adapters take turns on the same RecyclerView: a paged list
 * goes through payoutsAdapter and a plain component list through adapter, so whichever of those
 * two events came last decides which adapter is attached.
 */
package com.dallaza.android.feature.payouts.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import app.shared.core.feature.payouts.R
import app.shared.core.feature.payouts.ui.list.BaseFragment
import app.shared.core.feature.payouts.ui.list.PayoutDetailDirections
import app.shared.core.feature.payouts.ui.list.PayoutsAdapter
import app.shared.core.ui.ComponentAdapter
import app.shared.core.ui.DividerDecoration
import app.shared.core.ui.SpacingDecoration
import app.shared.core.ui.components.Component
import app.shared.core.ui.extensions.common.handleThrowable
import com.dallaza.android.core.model.payouts.Payout
import com.dallaza.android.ui.layoutmanager.VerticallyCenteredLinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_payouts.*

/**
 * A fragment representing a list of payouts.
 */
class PayoutsFragment : BaseFragment() {
    // Scoped to the activity, so the same instance and its state outlive this fragment's view and
    // can be shared with other fragments of that activity.
    private val viewModel: PayoutsViewModel by activityViewModels()

    @Inject
    lateinit var adapter: ComponentAdapter

    @Inject
    lateinit var payoutsAdapter: PayoutsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payouts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be this type, because setCenteredScroll casts the layout manager back to it and
        // does nothing if the cast fails.
        val centeredLayoutManager = VerticallyCenteredLinearLayoutManager(recyclerView)
        recyclerView.layoutManager = centeredLayoutManager

        recyclerView.addItemDecoration(DividerDecoration(componentContext, 1))

        val horizontalPaddingSmall =
            resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()
        recyclerView.addItemDecoration(SpacingDecoration(horizontalPaddingSmall))

        viewModel.pagedComponents.observe(viewLifecycleOwner, Observer {
            // The adapter is reattached on each new paged list, which replaces the component
            // adapter if that one was showing.
            payoutsAdapter.submitList(it as PagedList<Component>)
            recyclerView.adapter = payoutsAdapter
        })

        viewModel.componentsEvent.observeEvent(viewLifecycleOwner) {
            adapter.setItems(it)
            recyclerView.adapter = adapter
        }

        // Only the row at adapter position 2 is rebound after the title changes; every other row
        // keeps its current binding.
        viewModel.titleEvent.observeEvent(viewLifecycleOwner) {
            payoutsAdapter.title = it
            payoutsAdapter.notifyItemChanged(2)
        }

        viewModel.loadingEvent.observeEvent(viewLifecycleOwner) {
            progress?.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.errorEvent.observeEvent(viewLifecycleOwner) {
            handleThrowable(it)
        }

        viewModel.centerEvent.observeEvent(viewLifecycleOwner) {
            setCenteredScroll(it)
        }

        // The event carries the payout first and the list id second.
        viewModel.openDetailEvent.observeEvent(viewLifecycleOwner) {
            openPayoutDetail(it.first, it.second)
        }

        // Called after every observer above is registered, so results of the load have a listener.
        viewModel.load()
    }

    private fun setCenteredScroll(centered: Boolean) {
        recyclerView.let {
            val layoutManager = it.layoutManager as? VerticallyCenteredLinearLayoutManager

            if (centered) layoutManager?.centerItems() else layoutManager?.letItemsAlign()
        }
    }

    private fun openPayoutDetail(payout: Payout, listId: String) {
        findNavController().navigate(PayoutDetailDirections(listId, payout))
    }
}
