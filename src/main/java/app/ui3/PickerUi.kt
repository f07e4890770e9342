/*
 * Draws a picker as a column of text rows. renderItems owns the list and the tap handling. For
 * each item it builds a modifier carrying a test tag and a click handler, and passes it to
 * renderItem, which adds the row height and width and draws the text. Sizes, colors and typography
 * come from ThemeLocals, and the enabled state of an item only changes its text color.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import theme.ThemeLocals
import ui.withSemantics

// One row showing the item's text, dimmed when the item is disabled.
@Composable
fun renderItem(
    item: PickerItem,
    modifier: Modifier
) {
    // The context is needed to resolve the TextResource into a display string.
    val context = LocalContext.current
    Row(
        modifier = modifier
            .height(ThemeLocals.itemHeight)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is resolved on each recomposition against the current context.
        val resolvedString = item.getText().resolve(context)
        Text(
            modifier = Modifier
                .padding(horizontal = ThemeLocals.horizontalPadding),
            text = resolvedString,
            style = ThemeLocals.typography.bodyEmphasized,
            color = if (item.isEnabled()) {
                ThemeLocals.colors.textPrimary
            } else {
                ThemeLocals.colors.textDisabled
            }
        )
    }
}

// Vertical list of items; each row is tagged with the item's value and reports taps.
@Composable
fun renderItems(
    modifier: Modifier = Modifier,
    items: List<PickerItem>,
    onItemPress: (PickerItem) -> Unit
) {
    // background comes before padding, so the 10dp vertical padding area also shows the surface
    // color.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeLocals.colors.backgroundSurface)
            .padding(vertical = 10.dp)
            .withSemantics()
    ) {
        items.forEach { item ->
            val itemModifier = Modifier
                .testTag(item.getValue())
            renderItem(
                item = item,
                modifier = itemModifier.clickable(
                    onClick = { onItemPress(item) }
                )

            )
        }
    }
}
