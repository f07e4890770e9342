/*
 * Renders the sign-in screens from the state that the view model publishes. showSignInContent
 * collects that state and dispatches on its variant. The two navigation states run one-shot
 * effects that call the caller's callbacks. The form state shows an email form, which can add
 * provider buttons and development-only controls. The code state shows a code-entry screen. Each
 * button or keyboard action calls back into a view-model method with the email and flowKind, so
 * these composables hold only local input text and never change the sign-in state themselves.
 */
package app.signin

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import ui.button.BigButtonWithOptions as ActionButton
import ui.button.ButtonState
import ui.button.ButtonVariant
import environment.AppEnvironment
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import app.ui.code.CodeForm as CodeInputField
import app.analytics.events.ErrorReporter
import app.signin.SignInViewModel.SignInError
import app.signin.SignInViewModel.SignInState
import signinmethod.SignInMethod
import androidx.compose.foundation.layout.Spacer as Gap
import app.ui.resources.StringResource as ResourceText
import theme.LocalSolarColors as LocalAppColors
import theme.LocalSolarTypography as LocalAppTypography

/**
 * Draws a divider, then a label, then a divider. The two 1dp-high boxes each take weight 1f, so
 * they share the width left over by the text equally and keep the label centered.
 */
@Composable
fun showDevelopmentOnlyLabel() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This empty box is the left rule. It has no content, so its height comes only from
        // height(1.dp) and its width only from the weight.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(LocalAppColors.current.surface, RoundedCornerShape(8.dp))
                .height(1.dp),
        ) {}
        Text(
            text = "Development only",
            style = LocalAppTypography.current.body,
            color = LocalAppColors.current.text,
        )
        // This is the right rule, with the same weight as the left one, so the label stays
        // centered at any width.
        Box(
            modifier = Modifier
                .weight(1f)
                .background(LocalAppColors.current.surface, RoundedCornerShape(8.dp))
                .height(1.dp),
        ) {}
    }
}

/**
 * Code-entry screen. The typed code stays local and is handed out only through onSubmit. email is
 * only displayed. error decides which banner appears and whether the code field offers a resend
 * button.
 */
@Composable
fun showEmailInput(
    email: String,
    submitting: Boolean,
    error: SignInError?,
    onSubmit: (String) -> Unit,
    onResend: () -> Unit,
    onBack: () -> Unit,
) {
    // rememberSaveable keeps the typed code across configuration changes. It starts empty, so
    // submitting before typing sends "".
    val code = rememberSaveable { mutableStateOf("") }

    LazyColumn(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        item {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null indication with its own interaction source gives the back icon no click
                // ripple. With contentDescription null, the icon has no accessibility label.
                Icon(
                    painter = painterResource(R.drawable.verify_screens_painter),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onBack() },
                    ),
                )
                Text(
                    text = stringResource(R.string.sign_in_composables_text_3),
                    style = LocalAppTypography.current.hero,
                    color = LocalAppColors.current.primaryText,
                )
            }
        }

        item {
            Text(
                text = stringResource(R.string.sign_in_composables_text_2, email),
                style = LocalAppTypography.current.body,
                color = LocalAppColors.current.primaryText,
            )
        }

        item {
            // Only CodeExpired gives the field a button text; every other error passes null.
            // onButtonClick checks the same condition again, so onResend fires only while the
            // error is CodeExpired.
            CodeInputField(
                title = stringResource(R.string.sign_in_composables_label),
                onCodeChange = { code.value = it },
                buttonText = if (error is SignInError.CodeExpired) stringResource(R.string.sign_in_composables_error) else null,
                onButtonClick = {
                    if (error is SignInError.CodeExpired) onResend()
                },
            )
        }

        item {
            // CodeExpired and Generic each show an error banner. A null or any other error renders
            // nothing here, but the list item still exists.
            when (error) {
                is SignInError.CodeExpired -> {
                    Banner(
                        title = stringResource(R.string.sign_in_composables_title),
                        subtitle = stringResource(R.string.sign_in_composables_message),
                        style = BannerStyle.Error,
                    )
                }

                is SignInError.Generic -> {
                    // The subtitle is the cause's message, which is null for a throwable created
                    // without a message.
                    Banner(
                        title = stringResource(R.string.generic_error_title),
                        subtitle = error.cause.message,
                        style = BannerStyle.Error,
                    )
                }

                else -> Unit
            }
        }

        item {
            // While submitting is true, the button shows the Loading state. A click sends whatever
            // code.value holds at that moment.
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                state = if (submitting) ButtonState.Loading else ButtonState.Enabled,
                variant = ButtonVariant.Primary,
                text = stringResource(R.string.sign_in_composables_text),
                onClick = { onSubmit(code.value) },
            )
        }
    }
}

/**
 * Email form. The email parameter only seeds emailState on first composition or restore, so later
 * changes to email do not overwrite what the user typed. The keyboard Done action and the button
 * both hide the keyboard, then pass the current text to onContinue.
 */
@Composable
fun showSignInForm(
    environment: AppEnvironment,
    error: SignInError?,
    email: String,
    submitting: Boolean,
    lastSignInMethodText: String?,
    onShowTermsAndConditions: () -> Unit,
    onSignInWithMicrosoft: () -> Unit,
    onSignInWithGoogle: () -> Unit,
    onContinue: (String) -> Unit,
    featureToggles: FeatureToggles,
    onDevelopmentSignIn: () -> Unit,
) {
    val emailState = rememberSaveable { mutableStateOf(email) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The flag is read with a default of false, so the provider buttons appear only when the
    // toggle reports the flag as enabled.
    val showAlternativeSignIn = featureToggles.isEnabled(FeatureFlag2.SignIn, false)

    LazyColumn(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        item {
            // onDone takes the same path as the Continue button, so pressing Done on the keyboard
            // submits the email.
            EmailInputField(
                state = emailState,
                error = error,
                onDone = {
                    keyboardController?.hide()
                    onContinue(emailState.value)
                },
            )
        }

        item {
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                state = if (submitting) ButtonState.Loading else ButtonState.Enabled,
                variant = ButtonVariant.Primary,
                text = stringResource(R.string.sign_in_composables_text),
                onClick = {
                    keyboardController?.hide()
                    onContinue(emailState.value)
                },
            )
        }

        // Provider sign-in is added as a list item only when the flag is on. With the flag off,
        // the terms text follows the Continue button directly.
        if (showAlternativeSignIn) {
            item {
                SignInProviderButtons(
                    lastSignInMethodText = lastSignInMethodText,
                    onSignInWithMicrosoft = onSignInWithMicrosoft,
                    onSignInWithGoogle = onSignInWithGoogle,
                )
            }
        }

        item {
            TermsAndConditionsText(onClick = onShowTermsAndConditions)
        }

        // The development label and the development sign-in button are emitted only when
        // environment is Development.
        if (environment == AppEnvironment.Development) {
            item { showDevelopmentOnlyLabel() }
            item { DevelopmentSignInButton(onClick = onDevelopmentSignIn) }
        }
    }
}

/**
 * Maps each SignInState variant to either a one-time side effect or a screen. Every user action is
 * forwarded to viewModel together with activity or flowKind.
 */
@Composable
fun showSignInContent(
    activity: Activity,
    flowKind: ErrorReporter.FlowKind?,
    environment: AppEnvironment,
    lastSignInMethod: SignInMethod,
    onShowTermsAndConditions: () -> Unit,
    onSignedIn: () -> Unit,
    onSignUpRequired: (String) -> Unit,
    featureToggles: FeatureToggles,
    viewModel: SignInViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this function on each new state emitted by stateFlow.
    val state by viewModel.stateFlow.collectAsState()

    when (val currentState = state) {
        is SignInState.SignUpRequired -> {
            // LaunchedEffect keyed on Unit runs once while this branch stays in composition. It
            // calls onSignUpRequired with the email, then tells the view model the event was
            // handled. A new SignUpRequired value arriving while this branch is still shown does
            // not rerun the effect.
            LaunchedEffect(Unit) {
                onSignUpRequired(currentState.email)
                viewModel.onSignUpRequiredHandled()
            }
        }

        is SignInState.SignedIn -> {
            // This effect also runs once per entry into the SignedIn branch. Unlike sign-up, it
            // reports nothing back to the view model.
            LaunchedEffect(Unit) {
                onSignedIn()
            }
        }

        is SignInState.SignInForm -> {
            // Reads the stored name of the last sign-in method, using "None" when the key is
            // absent.
            val methodName = lastSignInMethod.preferences.getString("lastSignInMethod", "None")
            // A null name falls back to None. A stored name that matches no Value entry makes
            // valueOf throw IllegalArgumentException.
            val value = methodName?.let { SignInMethod.Value.valueOf(it) } ?: SignInMethod.Value.None
            // The first entry (None) has no label; each following entry has its own.
            val label = when (value.ordinal) {
                // Ordinal 0 yields a null label and therefore a null lastSignInMethodText. Any
                // ordinal above 3 reaches the else branch and throws, so a new Value entry needs
                // its own branch here.
                0 -> null
                1 -> ResourceText(R.string.sign_in_composables_string)
                2 -> ResourceText(R.string.sign_in_composables_string_2)
                3 -> ResourceText(R.string.sign_in_composables_string_3)
                else -> throw NoWhenBranchMatchedException()
            }
            // Resolves the resource label with the current context. A null label stays null.
            val lastSignInMethodText = label?.resolve(LocalContext.current)?.toString()

            // The form's fields come from currentState, and a null email becomes "" before it
            // seeds the text field.
            showSignInForm(
                environment = environment,
                error = currentState.error,
                email = currentState.email.orEmpty(),
                submitting = currentState.submitting,
                lastSignInMethodText = lastSignInMethodText,
                onShowTermsAndConditions = onShowTermsAndConditions,
                onSignInWithMicrosoft = { viewModel.signInWithFacebook(activity, flowKind) },
                onSignInWithGoogle = { viewModel.signInWithGoogle(activity, flowKind) },
                onContinue = { email -> viewModel.continueWithEmail(email, flowKind) },
                featureToggles = featureToggles,
                onDevelopmentSignIn = { viewModel.signInForDevelopment(flowKind) },
            )
        }

        is SignInState.SignInCodeRequired -> {
            // All three callbacks pass currentState.email, so submit, resend and back all act on
            // the address shown on the code screen.
            showEmailInput(
                email = currentState.email,
                submitting = currentState.submittingCode,
                error = currentState.error,
                onSubmit = { code -> viewModel.submitCode(currentState.email, code, flowKind) },
                onResend = { viewModel.resendCode(currentState.email, flowKind) },
                onBack = { viewModel.backToSignInForm(currentState.email) },
            )
        }
    }
}

/**
 * A full-width, 56dp-high clickable pill with a 24dp icon, an 8dp gap and one line of text, all
 * centered in the row.
 */
@Composable
fun showIconMessage(
    message: String,
    onClick: () -> Unit,
    iconRes: Int,
) {
    // Modifier order matters here. The border is drawn outside the clip. graphicsLayer clips
    // everything after it, including the click ripple, to the 20dp rounded shape. Because the
    // padding comes after clickable, the padded area also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .border(1.dp, LocalAppColors.current.surface, RoundedCornerShape(20.dp))
            .graphicsLayer {
                shape = RoundedCornerShape(20.dp)
                clip = true
            }
            .background(Color.Transparent, RectangleShape)
            .clickable { onClick() }
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Gap(modifier = Modifier.size(8.dp))
        // softWrap false with maxLines 1 keeps the message on a single line and ends it with an
        // ellipsis when it is too wide.
        Text(
            text = message,
            style = LocalAppTypography.current.label,
            color = LocalAppColors.current.primaryText,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
