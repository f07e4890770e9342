/*
 * Renders the copy-email step of the ticket-transfer instructions as a lazy-list row: a step badge
 * beside a column that holds an instruction text, a bordered field showing the e-mail address and
 * a full-width copy button. The field and the button both call the same onCopyEmail callback, so
 * the caller does the actual copying and the composable keeps no state of its own.
 */
package app.event.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.ContentCopyIcon
import app.ui.state.StateBadge
import theme.AppTheme
import ui.button.Button
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant

/**
 * As an extension on LazyItemScope it can only be called inside a lazy list item block, as
 * TicketTransferStatusScreen does; email is shown as given, with no checking here.
 */
@Suppress("FunctionNaming")
@Composable
@SuppressWarnings("MagicNumber")
internal fun LazyItemScope.CopyEmailItem(
    email: String,
    onCopyEmail: () -> Unit
) {
    // The 16dp padding and 16dp spacing keep the badge apart from the text column.
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The step number is fixed at 3 and the badge state never changes, unlike the polling
        // step, which can switch to an in-progress state.
        StateBadge.renderState(state = StateBadge.State.Current, stepNumber = 3)

        Column {
            Text(
                text = stringResource(R.string.submitTicketInstructionsText),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body
            )
            // Tapping the bordered e-mail field copies it as well
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .border(BorderStroke(1.dp, AppTheme.colors.border), RoundedCornerShape(8.dp))
                    .clickable { onCopyEmail() }
            ) {
                // A LazyRow lets a long address scroll sideways rather than wrap or be cut at the
                // field's width.
                LazyRow {
                    item {
                        Text(text = email)
                    }
                }
            }
            // onCopyEmail is passed straight through, so one tap on the button gives exactly one
            // callback, the same as one tap on the field.
            Button(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                onClick = onCopyEmail,
                semantic = ButtonSemantic.Default,
                state = ButtonState.Enabled,
                variant = ButtonVariant.PrimaryAlt,
                label = stringResource(R.string.copyButtonText),
                icon = rememberVectorPainter(ContentCopyIcon.getContentCopy())
            )
        }
    }
}
