/*
 * Renders the sign-up step of a sign-in flow in Compose, driven by the uiState of SignUpViewModel.
 * SignUpContent collects that state and shows either the editable form or, once the view model
 * reports PleaseVerifyYourAccount, a single button. SignUpForm keeps its own saveable copies of
 * the names, code and consent toggle, so typing changes only local state. The view model receives
 * those values only when Continue calls onSignUp. The flow kind and email passed to SignUpContent
 * are forwarded into the view model's submit and signUp calls.
 */
package app.signin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.events.ErrorReporter
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import ui.button.BigButtonWithOptions as BigButton
import ui.button.ButtonState
import ui.button.ButtonVariant
import app.ui.code.CodeForm
import app.ui.field.FormField
import app.ui.field.InputField as FormFieldInput
import app.ui.settings.SettingRow
import app.ui.settings.SettingRowData
import theme.SolarTheme as AppTheme

@Composable
fun SignUpContent(
    email: String,
    state: ErrorReporter.FlowKind?,
    onSignedUp: (email: String) -> Unit,
    onBack: () -> Unit,
    viewModel: SignUpViewModel = hiltViewModel(),
){
    // collectAsState turns the view model's state stream into Compose state, and reading value
    // here recomposes this function on every new emission.
    val uiState = viewModel.uiState.collectAsState()
    when (val s = uiState.value){
        is SignUpViewModel.SignUpState.SignUpForm -> {
            // orEmpty maps null fields to empty strings, so the form always starts with non-null
            // text.
            val firstName = s.firstName.orEmpty()
            val lastName = s.lastName.orEmpty()
            val emailCode = s.emailCode.orEmpty()
            val error = s.error
            val consentGiven = s.consentGiven
            val submitting = s.submitting
            // Captures the flow kind and email so the code form's callback needs no arguments.
            val doSubmit : () -> Unit = {
                viewModel.submit(state, email)
            }
            // Arguments are positional, so their order must match SignUpForm's parameter list
            // exactly. The firstName, lastName and emailCode strings share a type, so swapping two
            // of them would still compile.
            SignUpForm(email, firstName, lastName,
                emailCode, error, consentGiven,
                submitting, doSubmit,
                { first, last, code, consent -> viewModel.signUp(state, email, first, last, code, consent) },
                { viewModel.reset(); onBack() })
        }
        is SignUpViewModel.SignUpState.PleaseVerifyYourAccount -> {
            // onSignedUp is not called here. It is handed to viewModel.finish, which decides
            // whether and when it runs.
            BackButton { viewModel.finish(onSignedUp) }
        }
    }
}

@Composable
fun BackButton(onBack: () -> Unit){
    // The modifier held in scroll only sets width and side padding; the LazyColumn gets no
    // external scroll state.
    val scroll = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    LazyColumn(scroll) {
        item {
            BigButton(
                text = stringResource(R.string.sign_up_screen_text),
                onClick = onBack
            )
        }
    }
}

@Composable
fun SignUpForm(
    email: String,
    firstName: String,
    lastName: String,
    emailCode: String,
    error: SignUpViewModel.SignUpError?,
    consentGiven: Boolean,
    submitting: Boolean,
    onContinueClick: () -> Unit,
    onSignUp: (String, String, String, Boolean) -> Unit,
    onBack: () -> Unit,
){
    // Editable copies of the form values, seeded once from the view model state
    val firstNameState: MutableState<String> = rememberSaveable { mutableStateOf(firstName) }
    val lastNameState: MutableState<String> = rememberSaveable { mutableStateOf(lastName) }
    val emailCodeState: MutableState<String> = rememberSaveable { mutableStateOf(emailCode) }
    val consentState: MutableState<Boolean> = rememberSaveable { mutableStateOf(consentGiven) }
    val scroll = Modifier.fillMaxWidth()
        LazyColumn(scroll) {
            item {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Remembered so the same interaction source survives recomposition; with
                    // indication set to null, the back icon shows no press feedback.
                    val interactionSource = remember { MutableInteractionSource() }
                    Icon(
                        painterResource(R.drawable.verify_screens_painter),
                        contentDescription = null,
                        modifier = Modifier.clickable(interactionSource, indication = null) {
                            onBack()
                        }
                    )
                    // The header row puts the back icon and title side by side with 16 dp between
                    // them, centred vertically.
                    Text(
                        stringResource(R.string.sign_up_screen_string_4),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.heading
                    )
                }
            }
            item {
                // The email is passed as a format argument to the string resource.
                Text(
                    stringResource(R.string.sign_up_screen_string_3, email),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body
                )
            }
            item {
                // The field reads from and writes to firstNameState only. The Next action runs the
                // default IME behaviour, moving focus to the following field.
                FormField(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    stringResource(R.string.sign_up_screen_string),
                    null,
                    FormFieldInput.TextField(
                        firstNameState.value,
                        { firstNameState.value = it },
                        keyboardActions = KeyboardActions(onNext = { defaultKeyboardAction(ImeAction.Next) })
                    )
                )
            }
            item {
                FormField(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    stringResource(R.string.sign_up_screen_string_2),
                    null,
                    FormFieldInput.TextField(
                        lastNameState.value,
                        { lastNameState.value = it },
                        keyboardActions = KeyboardActions(onNext = { defaultKeyboardAction(ImeAction.Next) })
                    )
                )
            }
            item {
                // Typed digits are stored in emailCodeState. The inline error text appears only
                // for CodeExpired, and the last callback forwards to onContinueClick.
                CodeForm(
                    Modifier.padding(horizontal = 16.dp),
                    stringResource(R.string.sign_in_composables_label),
                    { emailCodeState.value = it },
                    if (error is SignUpViewModel.SignUpError.CodeExpired) stringResource(R.string.sign_in_composables_error) else null,
                    { onContinueClick() }
                )
            }
            item {
                // The toggle shows consentState and stores each change back into it; nothing
                // reaches the view model until Continue is pressed.
                SettingRow(
                    Modifier.padding(top = 8.dp),
                    SettingRowData(
                        stringResource(R.string.sign_up_screen_string_5),
                        null,
                        null,
                        consentState.value,
                        true,
                        false,
                        SettingRowData.Type.Toggle
                    ),
                    { consentState.value = it }
                )
            }
            item {
                // CodeExpired gets a banner in addition to the inline code error above. Generic
                // shows the cause's message, and any other error value or null renders nothing.
                when (error) {
                    is SignUpViewModel.SignUpError.CodeExpired -> {
                        // Only this banner adds 16 dp of top padding.
                        Banner(
                            Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
                            stringResource(R.string.sign_in_composables_title),
                            stringResource(R.string.sign_in_composables_message),
                            BannerStyle.Error
                        )
                    }
                    is SignUpViewModel.SignUpError.Generic -> {
                        // error is smart-cast to Generic here, which is what makes cause
                        // accessible.
                        Banner(
                            Modifier.padding(horizontal = 16.dp),
                            stringResource(R.string.generic_error_title),
                            error.cause.message,
                            BannerStyle.Error
                        )
                    }
                    else -> {}
                }
            }
            item {
                // submitting switches the button to its Loading state. A click sends the current
                // local values, not the ones originally passed in, so edits since the first
                // composition are included.
                BigButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    state = if (submitting) ButtonState.Loading else ButtonState.Enabled,
                    variant = ButtonVariant.Primary,
                    text = stringResource(R.string.button_continue),
                    onClick = {
                        onSignUp(firstNameState.value, lastNameState.value, emailCodeState.value, consentState.value)
                    }
                )
            }
        }
}
