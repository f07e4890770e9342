/*
 * Shows the similar events held by the view model it shares with NewEventFragment as a read-only
 * list with dividers and spacing. The items are set once when the view is created and are not
 * observed afterwards, so later changes to similarEvents are not shown. A navigate-up event from
 * the view model pops back to the previous destination.
 */
package com.dallaza.android.feature.newevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.dallaza.android.feature.common.EventBus
import com.dallaza.android.ui.ComponentsAdapter
import com.dallaza.android.ui.DividerDecoration
import com.dallaza.android.ui.SpacingDecoration

import kotlinx.android.synthetic.main.fragment_similar_events.*

class SimilarEventsFragment : BaseSimilarEventsFragment() {
    lateinit var eventBus: EventBus
    lateinit var adapter: ComponentsAdapter
    // The view model is resolved lazily on first access to value, scoped to the activity, so it is
    // the same NewEventViewModel that filled similarEvents.
    private val viewModelDelegate = activityViewModels<NewEventViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_similar_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation, replacing whatever listener the injected adapter had before.
        adapter.itemClickListener = NoOpItemClickListener
        recyclerView.run {
            // Inside run, the unqualified layoutManager and adapter are the RecyclerView's own
            // properties, so the fragment's adapter and context need the qualified this.
            layoutManager = LinearLayoutManager(this@SimilarEventsFragment.context)
            adapter = this@SimilarEventsFragment.adapter
            g(DividerDecoration(this@SimilarEventsFragment.context, LinearLayoutManager.VERTICAL))
            g(
                    SpacingDecoration(
                            this@SimilarEventsFragment.resources
                                    .getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()
                    )
            )
        }
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.s(true)
        // The list shows the shared view model's similarEvents.
        adapter.setItems(viewModelDelegate.value.similarEvents)
        // The observer is tied to the view lifecycle, so it is removed when this fragment's view
        // is destroyed.
        viewModelDelegate.value.navigateUpEvent.observe(viewLifecycleOwner, Observer {
            it.handle { findNavController().navigateUp() }
        })
    }
}
