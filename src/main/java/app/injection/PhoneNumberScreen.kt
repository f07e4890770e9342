/*
 * Shows the phone-number entry step and forwards the user's actions to PhoneNumberViewModel. Field
 * edits go to updatePhoneNumber. The keyboard Done action and the button both call
 * sendCodeRequested. One-shot events from the view model come back through onCodeSent and onError.
 * The first effect uses the view model's codeRequested flag, so the view tracking and the phone
 * prefill happen once per view model instance. The second effect listens to eventFlow. The field
 * and button states are recomputed from uiState on every recomposition.
 */
package app.injection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import tracking.PhoneVerificationSource as VerificationSource
import app.challenge.PhoneNumberField
import app.ui.field.ValidationState
import kotlinx.coroutines.launch
import theme.SolarCompositionLocals
import ui.button.BigButtonWithOptions
import ui.button.ButtonState

@Composable
fun PhoneNumberScreen(
    source: VerificationSource,
    onCodeSent: (phoneNumber: String,endingWith:Long) -> Unit,
    onError: () -> Unit,
    viewModel: PhoneNumberViewModel = hiltViewModel()
) {
    // Each new uiState value triggers a recomposition that re-derives the field and button states
    // below.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on source, so a new source restarts this block, but the flag check keeps the work from
    // repeating.
    LaunchedEffect(source) {

        // Only the first run for this view model tracks the view and starts the prefill
        if(!viewModel.codeRequested) {
            // The flag is set before the launch, so a restarted effect cannot start a second
            // prefill.
            viewModel.codeRequested = true
            viewModel.orwell.tracker(listOf("firebase", "rudder_event"), "Phone Verification Viewed", mapOf("source" to source.name))

            // The prefill runs in viewModelScope on the IO dispatcher rather than in the effect's
            // scope, so leaving composition or changing source does not cancel it.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io){
                PrefillUserPhone(viewModel).prefill()
            }

        }

    }

    // The Unit key starts collection once, and it runs until this composable leaves composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is PhoneNumberViewModel.UiEvent.CodeSent -> {
                    // codeSentEpochOffset is passed unchanged as the endingWith argument.
                    onCodeSent(event.phoneNumber,event.codeSentEpochOffset)
                }

                is PhoneNumberViewModel.UiEvent.Error -> onError()
            }
        }
    }

    // The field only ever shows Loading or Idle from this screen, never an error state.
    val validationState = when {
        uiState.isSending -> {
            ValidationState.Loading
        }
        else -> ValidationState.Idle

    }


    // isSending is checked first, so a valid number still shows Loading while a send is in
    // progress.
    val buttonState = when {
        uiState.isSending -> ButtonState.Loading
        uiState.isPhoneValid -> ButtonState.Enabled
        else -> ButtonState.Disabled
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.feature_authentication_enter_phone_txt),
            style = SolarCompositionLocals.LocalSolarTypography.current.body,
            color = SolarCompositionLocals.LocalSolarColorScheme.current.text
        )
        Spacer(modifier = Modifier.height(16.dp))

        PhoneNumberField(
            modifier = Modifier.fillMaxWidth(),
            state = validationState,
            value = uiState.phoneFieldValue,
            onValueChange = viewModel::updatePhoneNumber,
            keyboardActions = KeyboardActions(
                onDone = {
                    viewModel.sendCodeRequested(source)
                }
            )
        )

        // The weighted spacer takes the leftover height, which pins the button near the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))

        BigButtonWithOptions(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            state = buttonState,
            text = stringResource(id = R.string.feature_authentication_send_code),
            onClick = {viewModel.sendCodeRequested(source) }
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
