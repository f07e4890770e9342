package com.dallaza.android.feature.sell.flow.price.selling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import button.ButtonSize
import ui.button.ButtonState
import button.ButtonStyle
import button.TsButton
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Money
import currency.CurrencyPickerSheet
import currency.CurrencySupport
import events.ObserveEvents
import kotlinx.coroutines.launch
import pricing.SuggestionKind
import refresh.RefreshableContent
import theme.LocalTsColors

@Composable
fun SellingPriceScreen(
  modifier: Modifier,
  viewModel: SellingPriceViewModel,
  onLinkClicked: (String) -> Unit,
  isEditFlow: Boolean,
  goToOverview: () -> Unit,
  goToTransferInstructions: () -> Unit,
  onIxviTorInfoClicked: () -> Unit,
  onOrganizerResaleErrorClicked: () -> Unit,
) {
  val lifecycleOwner = LocalLifecycleOwner.current
  // Keyed on viewModel, so a new view model gets a fresh observer and the old one is removed in
  // onDispose. onViewStart runs on every ON_START, not just the first.
  DisposableEffect(viewModel) {
    val observer = LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_START) {
        viewModel.onViewStart()
      }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose {
      lifecycleOwner.lifecycle.removeObserver(observer)
    }
  }

  // One-off view model events become navigation callbacks; state changes come through
  // collectAsState below instead.
  ObserveEvents(viewModel.events) { event ->
    when (event) {
      is SellingPriceViewModel.Event.GoToTransferInstructions -> goToTransferInstructions()
      is SellingPriceViewModel.Event.GoToOverview -> goToOverview()
    }
  }

  // Only this overload touches the view model; the one below takes a plain State and callbacks.
  SellingPriceScreen(
    modifier = modifier,
    state = viewModel.state.collectAsState().value,
    onSetSuggestionPrice = viewModel::onClick,
    onContinueRequested = viewModel::onContinue,
    onLinkClicked = onLinkClicked,
    onRefresh = viewModel::refresh,
    onIxviTorInfoClicked = onIxviTorInfoClicked,
    onOrganizerResaleErrorClicked = onOrganizerResaleErrorClicked,
    onCustomPriceChange = viewModel::onPriceChanged,
    onCurrencyChange = viewModel::onCurrencyChange,
    isEditFlow = isEditFlow,
  )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SellingPriceScreen(
  modifier: Modifier,
  state: SellingPriceViewModel.State,
  onSetSuggestionPrice: (Pair<Money, SuggestionKind>) -> Unit,
  onContinueRequested: () -> Unit,
  onLinkClicked: (String) -> Unit,
  onRefresh: () -> Unit,
  onIxviTorInfoClicked: () -> Unit,
  onOrganizerResaleErrorClicked: () -> Unit,
  onCustomPriceChange: (String) -> Unit,
  onCurrencyChange: (Currency) -> Unit,
  isEditFlow: Boolean,
) {
  val showCurrencySheet: MutableState<Boolean> = remember { mutableStateOf(false) }
  // skipPartiallyExpanded makes the sheet open fully, never at half height.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  val scope = rememberCoroutineScope()

  // The sheet exists in composition only while this flag is true; swipe or outside-tap dismissal
  // clears it through onDismissRequest.
  if (showCurrencySheet.value) {
    ModalBottomSheet(
      onDismissRequest = { showCurrencySheet.value = false },
      sheetState = sheetState,
      containerColor = LocalTsColors.current.background,
    ) {
      // Preselected currency is null until a price selection with an amount exists.
      CurrencyPickerSheet(
        CurrencySupport.Supported,
        state.currentPriceSelection?.amount?.currency,
        stringResource(2132019101),
        { selected -> onCurrencyChange(selected) },
        {
          // Hide the sheet first, then drop it from composition.
          scope.launch {
            // hide() suspends until the slide-out animation ends; clearing the flag before it
            // would drop the sheet without animating.
            sheetState.hide()
            showCurrencySheet.value = false
          }
        },
      )
    }
  }

  RefreshableContent(modifier, state.isLoading, onRefresh) {
    Column {
      // weight(1f) gives the list the remaining height, keeping the button pinned below it.
      LazyColumn(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        sellingPriceItems(
          state,
          isEditFlow,
          onSetSuggestionPrice,
          onCustomPriceChange,
          { showCurrencySheet.value = true },
          onOrganizerResaleErrorClicked,
          onLinkClicked,
          onIxviTorInfoClicked,
        )
      }
      // Continue stays disabled while loading or while any error is set; both must clear.
      TsButton(
        Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        ButtonSize.Default,
        if (!state.isLoading && state.error == null) ButtonState.Enabled else ButtonState.Disabled,
        ButtonStyle.Primary,
        stringResource(2132017388),
        { onContinueRequested() },
      )
    }
  }
}
