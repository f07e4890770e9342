/*
 * Shows a custom price picker as a Compose bottom sheet and returns the chosen price to the
 * selling flow. The sheet-scoped CustomPriceBottomsheetViewModel is seeded from the navigation
 * arguments and holds the price as it is edited. On confirm, the price in the current Content
 * state is passed to the activity-scoped SellingPriceViewModel and the sheet closes.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import bottomsheet.BaseBottomSheetFragment
import bottomsheet.CustomPriceBottomsheetArgs
import com.dallaza.android.feature.sell.flow.price.SellingPriceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomPriceBottomsheetFragment : BaseBottomSheetFragment() {
  private val args by navArgs<CustomPriceBottomsheetArgs>()

  private val customPriceViewModel: CustomPriceBottomsheetViewModel by viewModels()
  /**
   * Scoped to the activity, so this is the same instance the rest of the selling flow uses, and it
   * outlives this sheet.
   */
  private val sellingPriceViewModel: SellingPriceViewModel by activityViewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupBottomSheet()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        // Recomposes on each new view state, so edits sent through onPriceChanged are redrawn
        // here.
        val uiState = customPriceViewModel.viewState.collectAsState().value

        // Nothing is drawn while the state is anything other than Content.
        if (uiState is CustomPriceBottomsheetViewModel.ViewState.Content) {
          RenderCustomPriceBottomsheetFragment(
            { dismiss() },
            { price -> customPriceViewModel.onPriceChanged(price) },
            {
              // Uses the price from the state this composition read, which is the latest value
              // after each recomposition.
              sellingPriceViewModel.onCustomPriceSelected(uiState.price)
              dismiss()
            },
            uiState
          )
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Runs on every view creation, so the ViewModel is given the navigation arguments again
    // whenever the view is recreated.
    customPriceViewModel.initialize(
      defaultPrice = args.defaultValue,
      minimumPrice = args.minimumPrice,
      maximumPrice = args.maximumPrice
    )
  }
}
