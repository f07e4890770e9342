/*
 * Loads the user's payout method off the main thread and turns the result into one of three
 * outcomes on the view model. A set value becomes a list of two composable rows. An error becomes
 * an error event, and an unset value posts the empty-state event. The two rows are a text row
 * showing the account details and a secondary button whose click posts the close event.
 */
package app.sell.payout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.support.Event2
import app.ui.component.ComposableComponent
import app.ui.leading.Variant
import kotlinx.coroutines.withContext
import outcome.SetValueResult
import ui.button.BigButtonWithOptions
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant

suspend fun MisaDexDetailsViewModel.loadCurrentBankDetails() {
  // The repository call runs on the io dispatcher; the function then resumes on the caller's
  // context before it touches LiveData.
  val payoutMethod =
      withContext(dispatchers.io) { bankRepository.getUserPayoutMethod() }

  when (payoutMethod) {
    is SetValueResult.Set -> {
      val accountDetails = payoutMethod.value
      val items =
          listOf(
              ComposableComponent(id = "BANK") {
                TextRow(
                    leading = Variant.Icon(R.drawable.load_current_bank_details_leading),
                    title = accountDetails,
                )
              },
              ComposableComponent(id = "ADD_BANK") {
                BigButtonWithOptions(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    semantic = ButtonSemantic.Default,
                    state = ButtonState.Enabled,
                    variant = ButtonVariant.Secondary,
                    onClick =
                        remember(this@loadCurrentBankDetails) {
                          { closeEvent.postEvent(Unit) }
                        },
                    text = stringResource(R.string.payout_button_text_update_add_bank),
                )
              },
          )
      // Set through value, not postValue, so this line must run on the main thread.
      itemsLiveData.value = items
    }

    is SetValueResult.Error -> {
      errorLiveData.value = Event2(payoutMethod.cause)
    }

    is SetValueResult.Unset -> {
      emptyStateEvent.postEvent(Unit)
    }
  }
}
