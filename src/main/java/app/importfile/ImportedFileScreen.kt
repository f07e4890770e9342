/*
 * Lays out the detail screen for one imported file: a preview box on top with an overlaid View
 * button, then a ticket-type row and four action rows. It holds no state of its own, and every
 * user action is passed straight to a callback the caller supplies, so navigation and deletion
 * happen in the caller. Test tags on the preview, the button and the rows give UI tests stable
 * handles for finding each node.
 */
package app.importfile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ButtonSize
import ui.button.ButtonVariant
import button.SmallButtonWithOptions
import coil.compose.AsyncImage
import colorutils.blend
import java.io.File
import app.ui.leading.Variant.Icon
import preview.previewSize
import preview.showPlaceholder
import app.eventdetail.TextRow
import rows.divider
import theme.Theme
import ticketdetail.EventInfoRow
import ticketdetail.withPadding

/**
 * filePath is a path relative to the app's private files directory. When it is null, the image
 * model is null and no file is loaded.
 */
@Composable
fun ImportedFileScreen(
    modifier: Modifier,
    filePath: String?,
    onAddTicketDetails: () -> Unit,
    onSellShare: () -> Unit,
    onDelete: () -> Unit,
    onView: () -> Unit,
    enabled: Boolean = true
) {
    Column(
        modifier = modifier.withPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .width(previewSize)
                .fillMaxWidth()
                .background(Theme.colors.previewBackground, RectangleShape)
                .clipToBounds()
        ) {
            // The File is built from LocalContext's filesDir plus filePath, so a path such as
            // "imports/a.png" resolves inside app-private storage.
            AsyncImage(
                model = filePath?.let { File(LocalContext.current.filesDir, it) },
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .width(previewSize)
                    .testTag("PreviewImage")
            )
            // This is called after the image inside the same Box, so whatever it emits is stacked
            // above the image.
            showPlaceholder()

            // View button overlaid on the bottom-end corner of the preview
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 0.dp, top = 0.dp, end = 14.dp, bottom = 10.dp)
                    .align(Alignment.BottomEnd)
                    .clip(RoundedCornerShape(ButtonSize.Small.cornerRadius))
                    .background(blend(Theme.colors.buttonBackground, Color.White), RectangleShape)
                    .testTag("ViewButton")
            ) {
                // The enclosing Box clips to the small-button corner radius before it paints its
                // background, so the blended colour fills only the rounded shape. Swapping those
                // two modifiers would paint square corners behind the button.
                SmallButtonWithOptions(
                    variant = ButtonVariant.Tertiary,
                    text = stringResource(id = R.string.common_view),
                    icon = painterResource(id = R.drawable.ic_info_filled),
                    onClick = onView
                )
            }
        }

        // Dividers separate the preview, the ticket-type row and the action list. The action rows
        // sit directly below one another with no divider between them.
        divider()

        Box(
            modifier = Modifier.testTag("TicketTypeRow")
        ) {
            // This is wrapped in a Box only so the row can carry its own test tag.
            EventInfoRow(
                stringResource(R.string.tickets_type),
                singleLine = true
            )
        }
        divider()
        // Each action row pairs a drawable icon with a string title and forwards its click
        // unchanged to the matching callback.
        TextRow(
            modifier = Modifier.testTag("AddDetailsRow"),
            variant = Icon(R.drawable.ic_use_sale_ticket_add),
            title = stringResource(R.string.common_add_details),
            onClick = onAddTicketDetails
        )
        TextRow(
            modifier = Modifier.testTag("ShareRow"),
            variant = Icon(R.drawable.ic_use_sale_share),
            title = stringResource(R.string.title_share_tid),
            onClick = onSellShare,
        )
        TextRow(
            modifier = Modifier.testTag("SellRow"),
            variant = Icon(R.drawable.ic_use_sale_resell_ticket),
            title = stringResource(R.string.common_sell),
            onClick = onSellShare,
        )
        TextRow(
            modifier = Modifier.testTag("DeleteRow"),
            variant = Icon(R.drawable.ic_use_sale_trash),
            title = stringResource(R.string.common_delete),
            onClick = onDelete,
        )
    }
}
