/*
 * Renders the SMS verification step and connects it to SmsCodeViewModel. For each number and send
 * time, the screen writes them into the view model's mutable state, then collects one-shot events
 * and calls the verified or error callback. The UI shows a bolded prompt with the number, a code
 * field that feeds updateCode, a resend link with a 30 second countdown, and a continue button
 * driven by isVerifying and isCodeComplete. Shown values prefer the view model state and fall back
 * to the parameters while that state is empty or 0.
 */
package app.injection

import android.graphics.Typeface
import android.text.Html
import android.text.style.StyleSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import tracking.PhoneVerificationSource as VerificationSource
import app.compose.flow.VerificationCodeField
import theme.SolarCompositionLocals
import theme.SolarTypography
import theme.SolarColorScheme as AppColors
import kotlinx.coroutines.delay
import ui.button.BigButtonWithOptions as BigButton
import ui.button.ButtonState
import java.util.Date
import kotlin.math.max

@Composable
fun SmsCodeScreen(phoneNumber: String, codeSentEpochOffset: Long, codeType: VerificationSource, onCodeVerified:() -> Unit, onError: () -> Unit, viewModel: SmsCodeViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()

    // Keyed on both arguments, so a new number or send time overwrites them again, while copy
    // keeps every other state field.
    LaunchedEffect(phoneNumber, codeSentEpochOffset) {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(phoneNumber = phoneNumber, countdownStartedEpoch = codeSentEpochOffset)
    }

    // Keyed on Unit, collection starts once for as long as the screen is composed, and the Error
    // payload is ignored.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                SmsCodeViewModel.VerifyEvent.CodeVerified -> {
                    onCodeVerified()
                }
                is SmsCodeViewModel.VerifyEvent.Error -> {
                    onError()
                }
            }
        }
    }

    val typography: SolarTypography = SolarCompositionLocals.typography
    val colors: AppColors = SolarCompositionLocals.colors
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Spacer(Modifier.height(16.dp))
        // Before the effect above has run, state.phoneNumber can still be empty, so the argument
        // is shown instead.
        val displayPhone = state.phoneNumber.ifEmpty { phoneNumber }
        val body = stringResource(R.string.sms_code_screen_body)
        val message = Html.fromHtml(String.format(body, displayPhone), Html.FROM_HTML_MODE_LEGACY)
        Text(
            text =  buildAnnotatedString {
                // Compose Text cannot take an Android Spanned, so the plain text is copied and
                // only bold StyleSpans are re-added at the same offsets, and other spans are
                // dropped.
                append(message.toString())
                val styles = message.getSpans(0, message.length, StyleSpan::class.java)
                for (style in styles) {
                    if (style.style == Typeface.BOLD) {
                        addStyle(style = SpanStyle(fontWeight = FontWeight.Bold),
                            start = message.getSpanStart(style),
                            end = message.getSpanEnd(style)
                        )
                    }
                }
            },
            color = colors.textSecondary,
            style = typography.smallBody
        )
        Spacer(Modifier.height(16.dp))
        val errorMessage: Int? =
            if (state.showWrongCodeError)
                R.string.sms_code_screen_string
            else
                null
        // Every edit goes to updateCode; a null message means no error is shown under the field.
        VerificationCodeField(Modifier.fillMaxWidth(),
            errorMessage, keyboardController = null) { viewModel.updateCode(it) }
        Spacer(Modifier.height(16.dp))
        // 0 means unset, so the argument is used until the state holds a positive time.
        val countdownStartedEpoch = if (state.countdownStartedEpoch > 0) {
            state.countdownStartedEpoch
        } else {
            codeSentEpochOffset
        }

        ResendCodeButton(countdownStartedEpoch) { viewModel.resendCode() }

        // The weight pushes the continue button to the bottom of the column.
        Spacer(Modifier.weight(1f))
        // Loading is checked first, so a complete code still shows Loading while verification
        // runs.
        BigButton(onClick = { viewModel.verifyCode(codeType) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            state = if (state.isVerifying) ButtonState.Loading else if(state.isCodeComplete) ButtonState.Enabled else ButtonState.Disabled,
            text = stringResource(R.string.button_continue))
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun ResendCodeButton(codeSentEpoch: Long, onResend: () -> Unit) {
    // Seconds left of the 30 second wait since the code was sent
    val secondsLeft = remember(codeSentEpoch) {
        // Integer division rounds down: sent 12,400 ms ago gives 17,600 / 1000 = 17 s, and sent 40
        // s ago or at time 0 gives 0.
        mutableLongStateOf(max(0L, 30000L - (Date().time - codeSentEpoch)) / 1000L)
    }
    // Both states are keyed on the send time, so a new time resets the countdown and brings the
    // hidden link back.
    val resendCount = remember(codeSentEpoch) { mutableLongStateOf(0L) }

    // Restarting with a new send time cancels the old loop, and each decrement recomposes the
    // label.
    LaunchedEffect(codeSentEpoch) {
        while (secondsLeft.longValue > 0L) {
            delay(1000L)
            secondsLeft.longValue -= 1L
        }
    }

    // Hidden once a resend was requested, until a new send time arrives
    if (resendCount.longValue != 0L) {
        return
    }

    var text = stringResource(R.string.sms_code_screen_text)
    val enabled = secondsLeft.longValue == 0L
    var modifier: Modifier = Modifier.fillMaxWidth()
    if (enabled) {
        // A click calls onResend, then bumps the count so the link is hidden on the next
        // recomposition.
        modifier = modifier.clickable {
            onResend()
            resendCount.longValue += 1L
        }
    }
    if (!enabled) {
        // With 17 seconds left, "(17)" is appended directly after the resource text.
        text = text + "(" + secondsLeft.longValue + ")"
    }
    val typography: SolarTypography = SolarCompositionLocals.typography
    val color = if (enabled) {
        SolarCompositionLocals.colors.primary
    } else {
        SolarCompositionLocals.colors.disabled
    }
    Text(
        text = text,
        modifier = modifier.padding(vertical = 8.dp),
        color = color,
        textAlign = TextAlign.Center,
        style = typography.smallBody
    )
}
