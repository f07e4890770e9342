/*
 * Shows the sell flow's original-price step. The fragment forwards taps and currency choices to
 * OriginalPriceViewModel and renders that view model's LiveData streams. Those streams drive the
 * continue button, the currency picker sheet and navigation to the selling-price or warning
 * screens. A picked currency comes back through an activity-scoped result view model. All
 * observers use viewLifecycleOwner, so they detach when the view is destroyed.
 */
package com.dallaza.android.feature.sell.flow.price

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import base.BaseViewModel
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentOriginalPriceBinding
import com.dallaza.android.feature.sell.flow.bottomsheet.ChooseCurrencyBottomsheetFragment
import com.dallaza.android.feature.sell.flow.bottomsheet.ChooseCurrencyBottomsheetResultViewModel
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import navhost.NavigationHelper
import dorsavel.BaseFragment
import viewbinding.viewBinding
import viewbindingmode.BindingCreation
import views.onClick

class OriginalPriceFragment : BaseFragment(R.layout.fragment_original_price) {

  private val viewModel: OriginalPriceViewModel by viewModels()
  /**
   * Activity scope lets this fragment see a result set by another fragment hosted in the same
   * activity.
   */
  private val currencyResultViewModel: ChooseCurrencyBottomsheetResultViewModel by activityViewModels()
  private val viewBinding: FragmentOriginalPriceBinding by viewBinding(
    FragmentOriginalPriceBinding::class.java,
    BindingCreation.BIND
  )

  override fun getViewModel(): BaseViewModel = viewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs in onCreate, so the screen is tracked once per fragment creation, not each time
    // the view is recreated.
    dorsaVelState.listingTracker.track(listOf("rudder_screen"), "Sell flow original price", emptyMap())
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    setupRecyclerView(viewBinding.recyclerView)

    viewBinding.continueButton.onClick {
      viewModel.onSubmit()
    }

    currencyResultViewModel.currencyResult.observe(viewLifecycleOwner) {
      viewModel.onCurrencySelected(it)
    }

    viewModel.uiState.observe(viewLifecycleOwner) { originalPriceUiState ->
      renderUiState(originalPriceUiState)
    }

    viewModel.buttonState.observe(viewLifecycleOwner) {
        state ->
      viewBinding.continueButton.state = state
    }

    viewModel.currencyPicker.observe(viewLifecycleOwner) {
        currencyPicker ->
      if (childFragmentManager.findFragmentByTag(CURRENCY_PICKER_TAG) == null) {
        ChooseCurrencyBottomsheetFragment().apply {
          arguments = bundleOf(
            "currencies" to currencyPicker.currencies.toTypedArray(),
            "currentCurrencyCode" to requireNotNull(currencyPicker.currentCurrencyCode) {
              "Argument \"currentCurrencyCode\" is marked as non-null but was passed a null value."
            }
          )
        }.show(childFragmentManager, CURRENCY_PICKER_TAG)
      }
    }

    // Any loading emission navigates to selling price, and the emitted value is not read.
    viewModel.loading.observe(viewLifecycleOwner) {
      NavigationHelper.navController(this).navigate(
        OriginalPriceFragmentDirections.actionToSellingPrice()
      )
    }

    viewModel.progress.observe(viewLifecycleOwner) {
      // This and buttonState both set the same button, so whichever emits last decides its state.
      viewBinding.continueButton.state = if (it) {
        BigButtonView.ButtonState.PROGRESS
      } else {
        BigButtonView.ButtonState.FULL
      }
    }

    viewModel.priceError.observe(viewLifecycleOwner) { ticketId ->
      NavigationHelper.navController(this).navigate(
        OriginalPriceFragmentDirections.actionGlobalToWarning(ticketId)
      )
    }
  }

  companion object {
    /**
     * The same tag is used to show the sheet and to find it, so both uses must match.
     */
    private const val CURRENCY_PICKER_TAG = "chooseCurrency"
  }
}
