/*
 * Composables for the notification inbox: the top bar with a back button and title, the empty view
 * shown in place of the list, and a single message row. The rows report taps by message id, and
 * NotificationDetail reuses the top bar. No state is kept here; read status, texts and dates all
 * come from the message passed in.
 */
package app.notifications.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.status.Visual
import notification.inbox.NotificationInboxMessage
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.ui.status.EmptyState as StatusEmptyState

/**
 * The inbox's top bar: a back button and the screen title.
 */
@Composable
fun ButtonContent(navigateBack: () -> Unit) {
    // The bar is a plain row, so the back icon and title sit side by side, centered vertically.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is auto-mirrored, so it points the other way in right-to-left layouts.
        IconButton(onClick = navigateBack) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.back_button),
            )
        }
        Text(text = stringResource(R.string.notifications_title), fontWeight = FontWeight.Bold)
    }
}

/**
 * Shown in place of the list when the inbox holds no message.
 */
@Composable
fun EmptyState() {
    // The shared status empty view with the Empty visual, pushed 48dp down from the top.
    StatusEmptyState(
        modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
        visual = Visual.Empty,
        title = stringResource(R.string.notification_inbox_empty),
    )
}

/**
 * One row of the inbox: title (bold while unread), excerpt and received date. A tap hands the
 * message's id to [onMessageSelected].
 */
@Composable
fun NotificationItem(message: NotificationInboxMessage, onMessageSelected: (messageId: String) -> Unit) {
    // The clickable modifier comes before the padding, so the tap area includes the padding around
    // the texts. The id is passed in its raw string form.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onMessageSelected(message.id.raw) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // The title is bold while the message is unread and limited to one line with an ellipsis.
        Text(
            text = message.title,
            fontWeight = if (message.read) FontWeight.Normal else FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The excerpt is cut at two lines with an ellipsis.
        Text(text = message.excerpt, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // Rows show the medium localized date only, without the time.
        Text(text = message.createdAt.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
    }
    // The divider sits outside the clickable column, so it is drawn after each row and is not part
    // of the tap area.
    HorizontalDivider()
}
