/*
 * Shows the sell flow's forward-email page and passes its events between the page and
 * ForwardEmailViewModel. ForwardEmailScreen collects the view model's state and its one-shot next
 * steps, and ForwardEmailContent picks a loading, error or step view from that state. StepContent
 * draws all three steps, but only the current step gets its action button. Copying an address
 * moves the state from CopyEmailAddress to ForwardTheEmail, and the forwarded button moves it to
 * EmailForwarded. Continue then asks the coordinator for the next step, which reaches onNextStep
 * through nextSteps.
 */
package app.forwardemail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.forwardemail.ForwardEmailViewModel.ScreenState
import app.sell.steps.DorsaVelStep
import app.ui.SampleStreamStub
import app.ui.status.ButtonActions
import app.ui.status.StatusView
import app.ui.status.Visual
import theme.SolarTheme
import ui.button.BigButtonWithOptions as BigButton
import ui.button.ButtonProps
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions as SmallButton

/**
 * The forward-email page over its view model: the draft's forwarding address with its steps; the
 * coordinator's next step goes to [onNextStep], a copied address to [onCopyEmail].
 */
@Composable
fun ForwardEmailScreen(
    onCopyEmail: (String) -> Unit,
    onNextStep: (DorsaVelStep) -> Unit,
    stepInfoIcon: StepInfoIcon?,
    viewModel: ForwardEmailViewModel = hiltViewModel(),
) {
    // Keyed on the view model, so collection restarts only when the instance changes. Steps come
    // from a buffered channel, so each is delivered once, including any sent before collection
    // began.
    LaunchedEffect(viewModel) { viewModel.nextSteps.collect { onNextStep(it) } }
    // Starts at Loading, because the view model sets that state before its first load finishes.
    val state by viewModel.state.collectAsState()
    SolarTheme {
        // The copy handler first hands the address to the caller, then advances the view model.
        // onEmailCopied acts only in CopyEmailAddress, so copying again in a later step changes
        // nothing.
        ForwardEmailContent(
            onCopyEmail = { email ->
                onCopyEmail(email)
                viewModel.onEmailCopied()
            },
            onEmailForwarded = viewModel::onEmailForwarded,
            onContinue = viewModel::onContinue,
            onRetry = viewModel::loadEmail,
            stepInfoIcon = stepInfoIcon,
            state = state,
        )
    }
}

@Composable
fun ForwardEmailContent(
    onCopyEmail: (String) -> Unit,
    onEmailForwarded: () -> Unit,
    onContinue: () -> Unit,
    onRetry: () -> Unit,
    stepInfoIcon: StepInfoIcon?,
    state: ScreenState,
) {
    // Retry calls loadEmail, which sets Loading again before it fetches the address.
    when (state) {
        is ScreenState.Loading -> StatusView(visual = Visual.Empty, title = "")
        is ScreenState.Error -> StatusView(
            visual = Visual.Placeholder,
            title = SampleStreamStub.getStringResource(R.string.error_generic_text),
            actions = ButtonActions.Primary(ButtonProps(text = SampleStreamStub.getStringResource(R.string.retry), onClick = onRetry)),
        )
        is ScreenState.EmailStep -> StepContent(state, onCopyEmail, onEmailForwarded, onContinue, stepInfoIcon)
    }
}

/**
 * The three steps over the address: copy it, forward the tickets' e-mail to it (its button while
 * that is the step), and Continue once it is forwarded.
 */
@Composable
fun StepContent(
    step: ScreenState.EmailStep,
    onCopyEmail: (String) -> Unit,
    onEmailForwarded: () -> Unit,
    onContinue: () -> Unit,
    stepInfoIcon: StepInfoIcon?,
) {
    // Set once the address was copied on this page; the copy button then says so.
    val copied = remember { mutableStateOf(false) }
    // Scrolls so that the title, three steps and buttons stay reachable on short screens.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = SampleStreamStub.getStringResource(R.string.forward_email_title),
            style = SolarTheme.getTypographyLocal().StandardBodyTextBold,
        )
        StepTitle(1, R.string.forward_email_step_copy, stepInfoIcon)
        Text(text = step.emailAddress, style = SolarTheme.getTypographyLocal().StandardBodyTextBold)
        // All three step states go through the same when branch, so the remembered copied flag
        // persists as the steps advance. It is lost only when StepContent leaves composition.
        SmallButton(
            text = SampleStreamStub.getStringResource(if (copied.value) R.string.ticket_transfer_email_copied else R.string.label_copy_string),
            onClick = { ForwardEmailSubmitAction(onCopyEmail, step, copied).invoke() },
        )
        StepTitle(2, R.string.forward_email_step_forward, stepInfoIcon)
        // In CopyEmailAddress and EmailForwarded, step 2 shows only its title.
        if (step is ScreenState.ForwardTheEmail) {
            BigButton(text = SampleStreamStub.getStringResource(R.string.forward_email_forwarded), onClick = onEmailForwarded, variant = ButtonVariant.Secondary)
        }
        StepTitle(3, R.string.forward_email_step_forwarded, stepInfoIcon)
        // Continue can be tapped again if the coordinator returns no step, since the state stays
        // EmailForwarded.
        if (step is ScreenState.EmailForwarded) {
            BigButton(text = SampleStreamStub.getStringResource(R.string.continue_button), onClick = onContinue)
        }
    }
}

@Composable
private fun StepTitle(number: Int, text: Int, stepInfoIcon: StepInfoIcon?) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = number.toString(),
            style = SolarTheme.getTypographyLocal().StandardBodyTextBold.copy(color = SolarTheme.getColorsLocal().PrimaryAccent),
        )
        Text(text = SampleStreamStub.getStringResource(text), style = SolarTheme.getTypographyLocal().StandardBodyText)
        // All three titles share one StepInfoIcon, so each of their icons runs the same onClick.
        // With a null stepInfoIcon no icon is drawn.
        stepInfoIcon?.let { InfoIcon(number, it) }
    }
}

/** The info icon beside step [step]'s title. */
@Composable
fun InfoIcon(step: Int, stepInfoIcon: StepInfoIcon) {
    IconButton(onClick = stepInfoIcon.onClick) { Icon(Icons.Outlined.Info, contentDescription = null) }
}
