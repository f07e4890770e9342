/*
 * Two overloads render the selling-price step. The first binds a SellingPriceViewModel: it calls
 * onViewStart on each lifecycle start, routes the view model's navigation side effects to the
 * given callbacks, and passes its state and handlers to the second. The second is stateless and
 * renders a UiState. It stacks optional explanation text, price suggestions, a custom-price field,
 * an error banner and a too-low notice in a scrolling list above a Continue button. Pull to
 * refresh calls the view model's refresh.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.media2.RefreshableContent
import app.sellingprice.AmountTypeCallback
import app.sellingprice.SideEffectHandler
import app.sellingprice.SuggestionsSection
import app.sellingprice.infoNoticeLambda
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import app.ui.field.FormField
import app.ui.field.FormFieldLabel
import app.ui.field.InputField
import app.ui.field.ValidationState
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.feature.sell.R
import pricing.AmountType
import ui.button.Button
import ui.button.ButtonProps
import ui.button.ButtonSize
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.ButtonWidth
import ui.compose.util.CollectSideEffects

@Composable
fun SellingPriceScreen(
  modifier: Modifier,
  viewModel: SellingPriceViewModel,
  onLinkClicked: (String) -> Unit,
  showLowestPriceSuggestion: Boolean,
  goToOverview: () -> Unit,
  goToTransferInstructions: () -> Unit,
  onIxviTorInfoClicked: () -> Unit,
  onOrganizerResaleErrorClicked: () -> Unit,
) {
  val lifecycleOwner = LocalLifecycleOwner.current
  // Keyed on the view model, so a new instance re-registers the observer; onDispose removes it so
  // the lifecycle keeps no stale observer. A lifecycle that is already started replays ON_START to
  // a newly added observer, so onViewStart also runs at registration, not only when returning to
  // the foreground.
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

  val sideEffectHandler = SideEffectHandler(goToTransferInstructions, goToOverview)
  // Every item emitted on refreshFlow must be a SellingPriceViewModel.Navigation; any other type
  // makes the cast throw ClassCastException.
  CollectSideEffects(viewModel.refreshFlow) { event -> sideEffectHandler(event as SellingPriceViewModel.Navigation) }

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
    showLowestPriceSuggestion = showLowestPriceSuggestion,
  )
}

@Composable
fun SellingPriceScreen(
  modifier: Modifier,
  state: SellingPriceViewModel.UiState,
  onSetSuggestionPrice: (Pair<Money, AmountType>) -> Unit,
  onContinueRequested: () -> Unit,
  onLinkClicked: (String) -> Unit,
  onRefresh: () -> Unit,
  onIxviTorInfoClicked: () -> Unit,
  onOrganizerResaleErrorClicked: () -> Unit,
  onCustomPriceChange: (String) -> Unit,
  showLowestPriceSuggestion: Boolean,
) {
  RefreshableContent(modifier, state.loading, onRefresh) {
    Column {
      // A weight of 1f gives the list whatever height the button leaves, so the Continue button
      // stays at the bottom while the list scrolls.
      LazyColumn(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        // Each optional row is emitted only when its state field is non-null, so a missing
        // explanation or missing suggestions leave no gap.
        state.explanationText?.let { explanation ->
          item { Text(stringResource(explanation.resourceId, *explanation.formatArgs), Modifier.padding(horizontal = 16.dp)) }
        }
        state.sellingPriceSuggestions?.let { suggestions ->
          item {
            // The current selection's amount type is null when nothing is selected yet.
            SuggestionsSection(Modifier.padding(horizontal = 16.dp), showLowestPriceSuggestion, suggestions, state.currentPriceSelection?.amountType, AmountTypeCallback(onSetSuggestionPrice))
          }
        }
        item {
          // The typed text is reset from the selected money only when the amount type changes, as
          // when a suggestion is picked; typing alone keeps what the seller entered.
          var priceValue: String by remember(state.currentPriceSelection?.amountType) {
            // With no current selection the field starts as an empty string rather than a
            // formatted amount.
            mutableStateOf(state.currentPriceSelection?.money?.formatAmountForInputField() ?: "")
          }
          FormField(
            modifier = Modifier.padding(horizontal = 16.dp),
            label = FormFieldLabel.Default(stringResource(R.string.sell_x_prices_custom_price_input_placeholder)),
            inputField = InputField.TextField(
              value = priceValue,
              onValueChange = { value -> priceValue = value; onCustomPriceChange(value) },
              keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            ),
            validationState = state.pricingError?.let { ValidationState.Error(null) } ?: ValidationState.Idle,
          )
        }
        state.pricingError?.let { pricingError ->
          item {
            // Only an organizer-resale error gets the action that explains the floor price.
            Banner(
              modifier = Modifier.padding(horizontal = 16.dp),
              title = pricingError.message,
              style = BannerStyle.Error,
              action = if (pricingError is SellingPriceViewModel.PricingError.OrganizerResale) {
                // The label comes from the cta_retry string, but the click is routed to
                // onOrganizerResaleErrorClicked.
                BannerItem.Text(stringResource(R.string.cta_retry), onOrganizerResaleErrorClicked)
              } else {
                BannerItem.Empty
              },
            )
          }
        }
        if (state.showPriceTooLowNotice) {
          item(content = infoNoticeLambda)
        }
      }
      Button(
        Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        ButtonSize.Big,
        ButtonProps(
          state = if (!state.loading && state.pricingError == null) ButtonState.Enabled else ButtonState.Disabled,
          weight = ButtonVariant.Primary,
          width = ButtonWidth.Fill,
          text = stringResource(R.string.button_continue),
          onClick = { onContinueRequested() },
        ),
      )
    }
  }
}
