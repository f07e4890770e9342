/*
 * Shows a bottom sheet that lists the currencies passed in the navigation arguments and marks the
 * one whose code equals the current currency code. The fragment turns the list into CurrencyItem
 * rows and sets them on its own view model as a Loaded components value, which the adapter
 * renders. Each row gets a CurrencyClickHandler built on that view model. When the view model's
 * selectedCurrency emits, the currency is passed to the activity-scoped result view model and the
 * sheet closes.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dallaza.android.core.model.Currency
import com.dallaza.android.feature.sell.databinding.FragmentDraftBottomsheetBinding
import components.CurrencyAdapter
import components.CurrencyComponents
import dagger.hilt.android.AndroidEntryPoint
import items.CurrencyItem
import javax.inject.Inject
import recycler.setUpBottomSheetRecyclerView
import sheets.BaseBottomSheetFragment
import sheets.ChooseCurrencyBottomsheetArgs
import sheets.CurrencyClickHandler

@AndroidEntryPoint
internal class ChooseCurrencyBottomsheetFragment : BaseBottomSheetFragment() {

    private val args: ChooseCurrencyBottomsheetArgs by navArgs()

    @Inject
    lateinit var adapter: CurrencyAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view.
     */
    private var binding: FragmentDraftBottomsheetBinding? = null

    private val viewModel: ChooseCurrencyBottomsheetViewModel by viewModels()

    // Activity-scoped so the caller receives the chosen currency
    private val resultViewModel: ChooseCurrencyBottomsheetResultViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDraftBottomsheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView.setUpBottomSheetRecyclerView(adapter)

        // Each emitted components value replaces the adapter's whole item list.
        viewModel.components.observe(viewLifecycleOwner) { components ->
            adapter.setItems(components.items)
        }

        viewModel.selectedCurrency.observe(viewLifecycleOwner) {
            // The result is published before dismiss so the caller gets it even though this sheet
            // then goes away.
            resultViewModel.currencyResult.value = it
            dismiss()
        }

        val currencyList = args.currencies.toList()
        val currentCurrencyCode = args.currentCurrencyCode

        // An empty currency list gives a Loaded value with no rows, and if no code matches, no row
        // is selected.
        viewModel.components.value = CurrencyComponents.Loaded(
            items = currencyList.map { currency ->
                CurrencyItem(
                    viewHolderId = "CURRENCY_${currency.code}",
                    currency = currency,
                    selected = currency.code == currentCurrencyCode,
                    clickHandler = CurrencyClickHandler(viewModel)
                )
            }
        )
    }
}
