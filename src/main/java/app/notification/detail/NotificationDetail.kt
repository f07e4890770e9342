/*
 * Shows one inbox message, driven by the shared inbox view model. Opening the screen asks the view
 * model to load the message, then renders whichever state it reports: a spinner, an error with a
 * retry that loads the same id again, or the message itself. Back goes through the inbox top bar,
 * and the message's call to action, when there is one, goes out through onCallToAction.
 */
package app.notification.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.notifications.ui.ButtonContent
import app.notifications.ui.NotificationInboxViewModel
import app.notifications.ui.NotificationInboxViewModel.MessageState
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.core.model.CallToAction
import com.dallaza.dallaza.R
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ui.button.Button
import ui.button.ButtonProps
import ui.button.ButtonSize
import ui.button.ButtonVariant

/**
 * One inbox message in full: title, received date, body, and its call-to-action button, which
 * hands the action to [onCallToAction]. The message is loaded (and so marked read) when shown.
 */
@Composable
fun NotificationDetail(
    messageId: String,
    onBack: () -> Unit,
    onCallToAction: (CallToAction) -> Unit,
    viewModel: NotificationInboxViewModel,
) {
    // Keyed on messageId, so the load runs when the screen opens and again only if the id changes,
    // not on every recomposition.
    LaunchedEffect(messageId) { viewModel.loadMessage(messageId) }
    // The view model's state is shared with whatever else uses it, and it holds the last loaded
    // message until loadMessage resets it to Loading.
    val uiState by viewModel.state.collectAsState()
    Scaffold(topBar = { ButtonContent(onBack) }) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The state is read into a local val so each branch gets a smart cast. In the Failed
            // branch the retry button calls loadMessage with the same id, which shows the spinner
            // again before fetching.
            when (val state = uiState) {
                is MessageState.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                is MessageState.Failed -> ErrorState(
                    modifier = Modifier.align(Alignment.Center),
                    throwable = state.error,
                    actions = ButtonActions.Primary(
                        action = ButtonProps(
                            text = stringResource(R.string.button_try_again),
                            onClick = { viewModel.loadMessage(messageId) }
                        )
                    ),
                )
                is MessageState.Loaded -> Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Title, date and body are stacked with 12dp spacing inside a scrolling
                    // column, so long bodies scroll instead of being cut off.
                    val message = state.message
                    Text(text = message.title, fontWeight = FontWeight.Bold)
                    // The received time is formatted as a medium localized date with time, unlike
                    // the inbox rows, which show the date alone.
                    Text(text = message.createdAt.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)))
                    Text(text = message.body)
                    // The button appears only when the message has a call to action; its label is
                    // the action's own text, and a tap hands the whole action on.
                    message.callToAction?.let { callToAction ->
                        Button(
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonSize.Big,
                            props = ButtonProps(
                                weight = ButtonVariant.Primary,
                                text = callToAction.text,
                                onClick = { onCallToAction(callToAction) }
                            )
                        )
                    }
                }
            }
        }
    }
}
