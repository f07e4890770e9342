/*
 * Renders a prompt-style feed block, choosing its layout by block.type, and reports the block as
 * viewed once per id. HOLIDAY_PROMPT, PUSH_NOTIFICATION_PROMPT, LOCATION_PERMISSION_PROMPT and
 * UNKNOWN share one layout: a section title or spacer above a subtle card that holds an
 * EmptyState. EMAIL_UPDATE_PROMPT uses an ActionCard instead and adds no spacer when the title is
 * missing. In every layout the primary button exists only when actionValue is non-null.
 */
package actionblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import app.listing2.FeedBlock
import app.media2.ActionCard
import app.media2.sectionSpacer
import app.ui.status.ButtonActions
import app.ui.status.EmptyState
import app.ui.status.Visual
import app.ui.style.Card
import app.ui.style.TextStyleKind
import ui.button.ButtonProps

@Composable
fun ActionBlockPrompt(
    block: FeedBlock.ListType,
    onViewed: (String) -> Unit,
    onActionClick: (String, String) -> Unit,
) {
    // Runs again only when block.id changes, so recomposition does not repeat the view report.
    LaunchedEffect(block.id) { onViewed(block.id) }
    // A blank section title is treated as no title.
    val sectionText = block.sectionText.let { text ->
        if (text == null || text.isBlank()) null else text
    }
    // For example, a block of type UNKNOWN with sectionText "  " lands in the last branch and,
    // because the blank title became null, shows a sectionSpacer above its card.
    when (block.type) {
        FeedBlock.ListType.Type.HOLIDAY_PROMPT -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Without a title, a sectionSpacer takes its place above the card.
                if (sectionText != null) {
                    titledSection(title = sectionText)
                } else {
                    sectionSpacer()
                }
                Card(modifier = Modifier.padding(horizontal = 16.dp), style = TextStyleKind.SUBTLE) {
                    // actions is null when actionValue is null, so no button is shown. Otherwise
                    // value goes to TitledPairAction and also keys remember, so a new actionValue
                    // yields a new click handler.
                    EmptyState(
                        icon = Visual.Avatar(url = block.image?.toString()),
                        title = block.title,
                        description = block.subtitle,
                        actions = block.actionValue?.let { value ->
                            ButtonActions.Primary(
                                primaryAction = ButtonProps(
                                    text = block.actionText,
                                    onClick = remember(onActionClick, block, value) { TitledPairAction(onActionClick, block, value) },
                                ),
                            )
                        },
                    )
                }

            }
        }
        // Unlike the other branches, a missing title leaves nothing above the card, and the click
        // goes through StringPairAction rather than TitledPairAction.
        FeedBlock.ListType.Type.EMAIL_UPDATE_PROMPT -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (sectionText != null) {
                    titledSection(title = sectionText)
                }
                // Padding is split into a containerPadding of 16.dp and an innerPadding of 24.dp,
                // instead of wrapping the content in a padded Card.
                ActionCard(
                    icon = Visual.Avatar(url = block.image?.toString()),
                    title = block.title,
                    description = block.subtitle,
                    actions = block.actionValue?.let { value ->
                        ButtonActions.Primary(
                            primaryAction = ButtonProps(
                                text = block.actionText,
                                onClick = remember(onActionClick, block, value) { StringPairAction(onActionClick, block, value) },
                            ),
                        )
                    },
                    style = app.ui.status.ButtonStyle.DEFAULT,
                    descriptionStyle = app.ui.style.TextStyleKind.SUBTLE,
                    containerPadding = PaddingValues(horizontal = 16.dp),
                    innerPadding = PaddingValues(horizontal = 24.dp),
                )
            }
        }
        // UNKNOWN shares the push and location layout, so an unrecognised type still renders as a
        // card prompt.
        FeedBlock.ListType.Type.PUSH_NOTIFICATION_PROMPT,
        FeedBlock.ListType.Type.UNKNOWN,
        FeedBlock.ListType.Type.LOCATION_PERMISSION_PROMPT -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (sectionText != null) {
                    titledSection(title = sectionText)
                } else {
                    sectionSpacer()
                }
                // This is the same card and EmptyState construction as the HOLIDAY_PROMPT branch;
                // a change made to one layout does not carry over to the other.
                Card(modifier = Modifier.padding(horizontal = 16.dp), style = TextStyleKind.SUBTLE) {
                    EmptyState(
                        icon = Visual.Avatar(url = block.image?.toString()),
                        title = block.title,
                        description = block.subtitle,
                        actions = block.actionValue?.let { value ->
                            ButtonActions.Primary(
                                primaryAction = ButtonProps(
                                    text = block.actionText,
                                    onClick = remember(onActionClick, block, value) { TitledPairAction(onActionClick, block, value) },
                                ),
                            )
                        },
                    )
                }
            }
        }
    }
}
