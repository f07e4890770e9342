/*
 * Shows pricing info, passed in through navigation arguments, as a dismissible dialog that lists
 * component rows in a RecyclerView. The fragment attaches its injected adapter once, hands the
 * arguments to its own view model and then only swaps items when the view model emits new UI
 * state.
 */
package com.dallaza.android.feature.pricinginfo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.core.feature.pricinginfo.R
import app.shared.core.feature.pricinginfo.ui.BaseDialogFragment
import app.shared.core.feature.pricinginfo.ui.PricingInfoFragmentArgs
import app.shared.core.ui.ComponentAdapter
import app.shared.core.ui.DividerDecoration
import app.shared.core.ui.SpacingDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pricing_info.*

class PricingInfoFragment : BaseDialogFragment() {
    private val args: PricingInfoFragmentArgs by navArgs()
    // Scoped to this fragment, so it is cleared along with the dialog.
    private val viewModel: PricingInfoViewModel by viewModels()

    @Inject
    lateinit var adapter: ComponentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pricing_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        close.setOnClickListener { dismiss() }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because a bare adapter inside apply would resolve to the RecyclerView's
            // own property and assign it to itself.
            adapter = this@PricingInfoFragment.adapter
            addItemDecoration(DividerDecoration(componentContext, 1))
            val horizontalPaddingSmall =
                this@PricingInfoFragment.resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()
            addItemDecoration(SpacingDecoration(horizontalPaddingSmall))
        }

        viewModel.uiState.observeEvent(viewLifecycleOwner) {
            adapter.setItems(it.components)
        }

        viewModel.load(args.pricingInfo)
    }
}
