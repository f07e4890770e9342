/*
 * Shows one ticket's details as a vertical list of components. On view creation it makes the
 * toolbar the action bar with an up button and attaches the adapter field to the RecyclerView with
 * divider and spacing decorations. It also observes the view model's detail items and errors. It
 * then requests the ticket named in its Args and records a view analytics event, so both happen
 * again whenever the view is recreated.
 */
package com.dallaza.android.feature.tickets

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.dallaza.android.analytics.Analytics
import com.dallaza.android.analytics.AnalyticsTracker
import com.dallaza.android.analytics.events.screens.tickets.details.ViewTicketDetailsEvent
import com.dallaza.android.core.BaseComponentsAdapter
import com.dallaza.android.core.ComponentsAdapter
import com.dallaza.android.core.DividerDecoration
import com.dallaza.android.core.SpacingDecoration

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_ticket_details.*

class TicketDetailsFragment : BaseFragment() {

    // adapter and analytics are read in onViewCreated and must be assigned before it runs; reading
    // an unassigned lateinit throws UninitializedPropertyAccessException.
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var adapter: ComponentsAdapter
    lateinit var analytics: Analytics

    private val viewModel: TicketDetailsViewModel by viewModels()

    // Read lazily on first use; requireArguments throws if the fragment has no arguments, and the
    // cast fails unless the bundle holds an Args under "args".
    private val args by lazy { requireArguments().get("args") as Args }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(
            R.layout.fragment_ticket_details,
            container,
            false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)

        // Item actions are ignored on this screen
        adapter.itemActionListener = BaseComponentsAdapter.ItemActionListener { _, _, _ -> }

        val linearLayoutManager = LinearLayoutManager(fragmentContext)

        recyclerView.apply {
            layoutManager = linearLayoutManager
            // Qualified because inside apply a bare adapter would name the RecyclerView's own
            // property.
            adapter = this@TicketDetailsFragment.adapter
        }

        recyclerView.addItemDecoration(DividerDecoration(fragmentContext, DividerItemDecoration.VERTICAL))
        recyclerView.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()))

        // Bound to viewLifecycleOwner so these observers are dropped with the view instead of
        // piling up across view recreations.
        viewModel.detailItems.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
        })

        viewModel.errors.observe(viewLifecycleOwner, Observer { throwableEvent ->
            throwableEvent.handle { throwable -> handleError(throwable) }
        })

        viewModel.loadTicketDetails(args.ticketId)

        analytics.track(ViewTicketDetailsEvent(args.ticketId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Keep
    @Parcelize
    data class Args(val ticketId: String) : Parcelable
}
