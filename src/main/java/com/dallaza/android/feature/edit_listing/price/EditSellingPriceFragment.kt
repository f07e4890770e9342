/*
 * Shows the selling-price editing screen as a RecyclerView of components with a save button. Data
 * flows one way: EditSellingPriceViewModel's LiveData streams drive the adapter rows, the button
 * state, error handling and navigation. Taps flow back by launching saveListing in the view
 * model's scope. Every observer is bound to viewLifecycleOwner, so updates stop when the view is
 * destroyed.
 */
package com.dallaza.android.feature.edit_listing.price

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import clicks.setDebouncedOnClickListener

import com.google.android.gms.internal.clearcut.u2_2
import com.google.android.gms.internal.measurement.x8_2
import com.dallaza.android.feature.edit_listing.databinding.FragmentEditListingInfoBinding
import com.dallaza.dallaza.R

import components.ComponentsAdapter

import editlisting.BaseFragment

import fairshare.FairShareInfoFragmentFactory

import javax.inject.Inject

import kotlinx.coroutines.launch

import recycler.setup

class EditSellingPriceFragment : BaseFragment(R.layout.fragment_edit_listing_info) {
    val viewModel by viewModels<EditSellingPriceViewModel>()

    private val viewBinding by u2_2.M(this, FragmentEditListingInfoBinding::class.java)

    @Inject
    lateinit var adapter: ComponentsAdapter

    @Inject
    lateinit var fairShareInfoFragmentFactory: FairShareInfoFragmentFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.edit_listing_selling_price_title)
        }

        viewBinding.recyclerView.apply {
            setup(adapter, addPadding = false)
        }

        viewBinding.saveButton.setDebouncedOnClickListener {
            // Because the save runs in viewModelScope rather than the fragment's lifecycle, it
            // outlives this view. viewModel.analytics.fireAndForget is passed as the coroutine's
            // context.
            viewModel.viewModelScope.launch(viewModel.analytics.fireAndForget) { viewModel.saveListing() }
        }

        // rowItems replaces the whole component list, while rowsById passes keyed row updates to
        // the adapter.
        viewModel.rowItems.observe(viewLifecycleOwner) { adapter.components = it }

        viewModel.rowsById.observe(viewLifecycleOwner) { adapter.updateRows(it) }

        viewModel.errors.observe(viewLifecycleOwner) { x8_2.p(this, it) }

        viewModel.buttonState.observe(viewLifecycleOwner) { viewBinding.saveButton.state = it }

        viewModel.infoEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.fairShareInfoEvent.observe(viewLifecycleOwner) {
            // Checking the tag first keeps a repeated event from stacking a second copy of the
            // dialog.
            if (childFragmentManager.findFragmentByTag(FAIR_SHARE_INFO_FRAGMENT_TAG) == null) {
                fairShareInfoFragmentFactory.create().show(childFragmentManager, FAIR_SHARE_INFO_FRAGMENT_TAG)
            }
        }
    }
}

/**
 * The same tag is used both to look up and to show the dialog, so one constant keeps the two in
 * sync.
 */
private const val FAIR_SHARE_INFO_FRAGMENT_TAG = "fairShareExplanation"
