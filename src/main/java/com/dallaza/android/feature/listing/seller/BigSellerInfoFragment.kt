/*
 * Shows a seller-info screen whose content is built from navigation arguments rather than loaded
 * data. The fragment makes its toolbar the activity's action bar, attaches the adapter to the
 * recycler view and observes the view model's state. It then builds a spacer and a
 * title-plus-explanation text item and posts them as Loaded, so the observer it registered earlier
 * hands them to the adapter.
 */
package com.dallaza.android.feature.listing.seller

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ba0.setup
import com.dallaza.android.feature.listing.databinding.FragmentSellerInfoBinding
import com.dallaza.dallaza.R
import o00.BaseFragment
import o00.SellerInfoArgs
import q90.TicketsAdapter
import q90.TicketsState
import u90.SpacerItem
import u90.TextItem
import v90.PlainText
import v90.ResourceText

class BigSellerInfoFragment : BaseFragment(R.layout.fragment_seller_info) {

    /**
     * Must be assigned before onViewCreated runs, or setup and submitList throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TicketsAdapter
    private val viewModel: BigSellerInfoViewModel by viewModels()
    private val sellerArgs by navArgs<SellerInfoArgs>()
    private val viewBinding by ma.f_2.a(this, FragmentSellerInfoBinding::class.java)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            // The toolbar shows no title because the heading appears as a list item.
            it.setDisplayShowTitleEnabled(false)
        }

        viewBinding.recyclerView.setup(adapter)

        viewModel.state.observe(viewLifecycleOwner) { adapter.submitList(it.items) }

        val soldCount = sellerArgs.soldCount
        val explanations = ResourceText(R.string.listing_bigseller_explanation)
        // soldCount is passed as the format argument of the title string.
        val title = PlainText(viewModel.context.getString(R.string.listing_bigseller_title, soldCount))

        val items = listOf(
            SpacerItem("TOP_SPACING", 16),
            TextItem(
                id = "EXPLANATION",
                text = explanations,
                origText = title,
                textStyle = R.style.Body1_Dark,
                origTextStyle = R.style.Heading5_Dark
            )
        )
        viewModel.state.post(TicketsState.Loaded(items))
    }
}
