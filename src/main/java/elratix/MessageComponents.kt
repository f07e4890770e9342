/*
 * Renders one conversation message as a header row (avatar, sender name, role label, timestamp),
 * then the message text, then one clickable row per attachment. messageBubble works out the role
 * label and the avatar source itself. It hands each attachment to attachmentRow with a click
 * callback bound to that attachment. Colours and text styles are read from the Solar composition
 * locals.
 */
package elratix

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import images.rememberImageLoader
import app.image.GlideImageComposables
import conversation.ConversationAttachment
import conversation.ConversationMessage.MessageRole
import java.time.OffsetDateTime
import theme.SolarCompositionLocals

/**
 * The whole full-width row is the click target, so tapping either the icon or the label fires
 * onClick. Long labels are cut to one line and end with an ellipsis.
 */
@Composable
fun attachmentRow(label: String, onClick: () -> Unit) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 4.dp)
			.clickable(onClick = onClick),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Decorative 12dp icon; the null contentDescription makes accessibility services skip it.
		Image(
			painter = painterResource(R.drawable.inbox_24x24),
			modifier = Modifier.size(12.dp),
			contentDescription = null,
		)
		Text(
			text = label,
			color = SolarCompositionLocals.LocalSolarColorScheme.current.textColor,
			style = SolarCompositionLocals.LocalSolarTypography.current.tinyBodyEmphasised,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			modifier = Modifier.padding(start = 8.dp),
		)
	}
}

/**
 * A null senderName shows as empty text. avatarUrl is read only for roles other than Automated.
 */
@Composable
fun messageBubble(
	avatarUrl: String?,
	senderName: String?,
	role: MessageRole,
	date: OffsetDateTime,
	message: String,
	attachments: List<ConversationAttachment>,
	onClickAttachment: (ConversationAttachment) -> Unit,
) {
	// The branches cover every MessageRole case, so a new role needs its own branch here.
	// Automated uses a fixed literal instead of a string resource, so that label is not localized.
	val labelTextRole = when (role) {
		MessageRole.Buyer -> stringResource(R.string.customer)
		MessageRole.Seller -> stringResource(R.string.partner)
		MessageRole.Automated -> "Tixora"
		MessageRole.Support -> stringResource(R.string.support)
	}

	// The object returned by rememberImageLoader is used only for its formatDateTime call below.
	val dateTimeFormatter = rememberImageLoader()
	Column(modifier = Modifier.padding(16.dp)) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = 16.dp, bottom = 16.dp),
		) {
			// user photo
			if (role == MessageRole.Automated) {
				// Automated messages show a bundled drawable and never load avatarUrl.
				Image(
					painter = painterResource(R.drawable.ic_brand_24dp),
					modifier = Modifier
						.size(32.dp)
						.clip(CircleShape),
					contentDescription = null,
					contentScale = ContentScale.Fit,
				)
			} else {
				// For other roles avatarUrl is loaded. The same placeholder is used while loading
				// and on error, so a null or failing URL still draws a 32dp circle.
				GlideImageComposables.GlideImage(
					loadingPlaceholder = R.drawable.image_avatar_placeholder,
					modifier = Modifier
						.size(32.dp)
						.clip(CircleShape),
					model = avatarUrl,
					contentScale = ContentScale.Fit,
					errorPlaceholder = R.drawable.image_avatar_placeholder,
				)
			}

			// sender name and role
			Column(modifier = Modifier.padding(start = 16.dp).weight(1f)) {
				// A null name becomes an empty string, so the role caption still sits on the
				// second line.
				Text(
					text = senderName ?: "",
					style = SolarCompositionLocals.LocalSolarTypography.current.bodyEmphasised,
				)
				Text(
					text = labelTextRole,
					style = SolarCompositionLocals.LocalSolarTypography.current.caption,
					color = SolarCompositionLocals.LocalSolarColorScheme.current.secondaryText,
				)
			}
			// The name column takes weight(1f), which pushes this timestamp to the row's end. It
			// shows date and time with no weekday.
			Text(
				text = dateTimeFormatter.formatDateTime(
					true,
					dateTime = date,
					includeTime = true,
					showWeekday = false,
				),
				style = SolarCompositionLocals.LocalSolarTypography.current.caption,
				color = SolarCompositionLocals.LocalSolarColorScheme.current.secondaryText,
			)
		}
		Text(text = message, style = SolarCompositionLocals.LocalSolarTypography.current.body)
		// Rows follow list order, and an empty list draws none. The click lambda is remembered per
		// attachment and onClickAttachment, so it is rebuilt only when either changes. A null name
		// shows an empty label.
		attachments.forEach { attachment ->
			attachmentRow(
				label = attachment.name ?: "",
				onClick = remember(attachment, onClickAttachment) { { onClickAttachment(attachment) } },
			)
		}
	}
}
