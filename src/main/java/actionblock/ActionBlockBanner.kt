/*
 * Renders a feed block as a padded Section banner. It reports the block as viewed once per id and
 * forwards dismiss and action taps to the caller with the block id. Both color paths run the same
 * content lambda; only the a0_2 value passed to it differs, chosen by block.highlighted.
 */
package actionblock

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.listing2.FeedBlock
import app.sectionui.ImageSource
import app.sectionui.Section
import f1.a0_2
import theme.ProvideSolarColorScheme
import ui.button.ButtonProps

@Composable
fun ActionBlockBanner(
    block: FeedBlock.ListType,
    onViewed: (String) -> Unit,
    onActionClick: (String, String) -> Unit,
    onDismiss: (String) -> Unit,
) {
    // Keyed on block.id, so the view is reported when the banner enters composition or its id
    // changes, not on each recomposition.
    LaunchedEffect(block.id) {
        onViewed(block.id)
    }
    Box(modifier = Modifier.padding(16.dp)) {
        val content: @Composable (a0_2) -> Unit = { color ->
            val image = ImageSource.Image2(url = block.image?.toString())
            val actionText = block.actionText
            val actionValue = block.actionValue
            val action = if (actionText != null && actionValue != null) {
                // Reached only when actionText and actionValue are both non-null, which
                // ActionClickHandler needs because it reads actionValue with !!; remember keeps
                // one handler until onActionClick or block changes.
                ButtonProps(
                    text = actionText,
                    onClick = remember(onActionClick, block) { ActionClickHandler(onActionClick, block) }
                )
            } else null
            Section(
                title = block.title,
                subtitle = block.subtitle,
                image = image,
                dismiss = if (block.dismissible) { { onDismiss(block.id) } } else null,
                action = action,
                containerColor = color.a,
            )
        }
        // Highlighted banners take their container color from the Solar color scheme.
        if (block.highlighted) {
            ProvideSolarColorScheme {
                content(a0_2(theme.LocalSolarColors.current.background))
            }
        } else {
            content(a0_2(a0_2.l))
        }
    }
}
