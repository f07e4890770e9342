/*
 * Renders the reply editor for a conversation from a single ViewState.EditMessage and a set of
 * callbacks, keeping no state of its own except the text being typed. When progressState is
 * non-null, a centered progress view takes over the whole screen. Otherwise a scrolling list shows
 * the message field, one row per attachment, an add-file row, an optional error banner and the
 * send button. Each user action goes straight to its matching callback, so the caller owns
 * uploading, sending, and the progress and error values that come back in the next state.
 */
package com.dallaza.android.feature.conversations.ui.reply

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerItem
import app.ui.banner.BannerStyle
import ui.button.BigButtonWithOptions as BigButton
import ui.button.ButtonSemantic
import ui.button.ButtonState
import app.eventdetail.TextRow
import app.ui.field2.InputState
import app.ui.field2.LabeledTextField
import app.ui.leading.Variant
import com.dallaza.android.feature.conversations.R
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ErrorState
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ProgressState
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ViewState
import theme.SolarTheme as AppTheme

@Composable
internal fun ReplyScreen(
    onAddFile: () -> Unit,
    onRemoveFile: (Uri) -> Unit,
    onUpdateMessage: (String) -> Unit,
    onSendMessage: () -> Unit,
    state: ViewState.EditMessage,
) {
    val progressState = state.progressState
    // Progress takes priority over everything else: while an upload or send is in flight, the
    // field, attachment rows and button are not composed at all, so none of their callbacks can
    // fire.
    if (progressState != null) {
        when (progressState) {
            is ProgressState.UploadingFile -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Upload progress shows a fixed caption, then the name of the file being
                    // uploaded (taken from the progress state), then an indeterminate spinner.
                    Text(
                        text = stringResource(R.string.conversation_reply_uploading_file),
                        color = AppTheme.colors.secondaryText,
                        style = AppTheme.typography.smallTitle,
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = progressState.fileName,
                        color = AppTheme.colors.primaryText,
                        style = AppTheme.typography.body,
                    )

                    Spacer(modifier = Modifier.size(16.dp))
                    CircularProgressIndicator(modifier = Modifier.size(32.dp))
                }
            }

            is ProgressState.Sending -> {
                // Sending has no file name to show, so only the spinner appears.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(32.dp))
                }
            }
        }
    } else {
        // The field shows this local copy, which is seeded from state.message only when remember
        // first runs; later changes to state.message do not overwrite it. Because it lives inside
        // this else branch, it is dropped whenever a progress state hides the editor and is seeded
        // again from state.message when the editor returns.
        val enteredText = remember { mutableStateOf(state.message) }
        val focusManager = LocalFocusManager.current

        // imePadding shrinks the list by the keyboard's height, so the lower rows can still be
        // scrolled into view while typing.
        LazyColumn(
            modifier = Modifier.fillMaxSize().imePadding(),
        ) {
            item {
                // Only ErrorState.EmptyMessageError marks the field itself; every other error
                // state leaves it Idle.
                val status: InputState = if (state.errorState == ErrorState.EmptyMessageError) {
                    InputState.Error(stringResource(id = R.string.conversation_reply_send_error))
                } else {
                    InputState.Idle
                }

                // Each edit updates the local copy first, so the field redraws at once, and then
                // reports the same text upward through onUpdateMessage.
                LabeledTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(160.dp),
                    label = stringResource(R.string.conversation_reply_text_field),
                    value = enteredText.value,
                    onValueChange = {
                        enteredText.value = it
                        onUpdateMessage(it)
                    },
                    state = status,
                )
            }

            // There is one row per attachment, in list order; tapping a row passes that
            // attachment's uri to onRemoveFile rather than opening the file.
            state.attachments.forEach { attachment ->
                item {
                    TextRow(
                        title = attachment.fileName,
                        leading = Variant.Icon(R.drawable.ic_attachment_24dp),
                        onClick = { onRemoveFile(attachment.uri) },
                    )
                }
            }

            item {
                // Focus is cleared before onAddFile, so the text field gives up focus, and usually
                // the keyboard with it, before the file flow starts.
                TextRow(
                    title = stringResource(R.string.conversation_reply_add_file_button),
                    leading = Variant.Icon(R.drawable.ic_attach_file_24dp),
                    onClick = {
                        focusManager.clearFocus()
                        onAddFile()
                    },
                )
            }

            // Error states other than the two matched below add no banner item, so
            // EmptyMessageError appears only on the field.
            when (state.errorState) {
                ErrorState.NoError -> item {
                    Banner(
                        title = stringResource(R.string.error_banner_title),
                        subtitle = stringResource(R.string.error_banner_message),
                        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
                        style = BannerStyle.Error,
                        action = BannerItem.Text(
                            text = stringResource(R.string.error_banner_retry),
                            onClick = onAddFile,
                        ),
                    )
                }

                is ErrorState.SendMessageError -> item {
                    // After a failed send, this banner's retry calls onSendMessage again, the same
                    // callback as the send button.
                    Banner(
                        title = stringResource(R.string.conversation_reply_error_message_title),
                        subtitle = stringResource(R.string.conversation_reply_error_message_message),
                        modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
                        style = BannerStyle.Error,
                        action = BannerItem.Text(
                            text = stringResource(R.string.error_banner_retry),
                            onClick = onSendMessage,
                        ),
                    )
                }

                else -> Unit
            }

            // The send button is always enabled and sits last, below any banner; this composable
            // makes no check of its own before calling onSendMessage.
            item {
                BigButton(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    semantic = ButtonSemantic.Default,
                    state = ButtonState.Enabled,
                    text = stringResource(R.string.conversation_reply_button),
                    onClick = onSendMessage,
                )
            }
        }
    }
}
