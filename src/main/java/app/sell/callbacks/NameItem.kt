/*
 * Renders the seller-name row, which tints the person icon and shows the name once one is set.
 */
package app.sell.callbacks

import androidx.compose.runtime.Composable
import app.eventdetail.TextRow
import app.ui.leading.IconTint
import app.ui.leading.Variant
import app.ui.resources.StringResources

internal class NameItem(
    private val name: String?,
    private val onEdit: DraftResumeAction,
) {
    @Composable
    operator fun invoke() {
        // A null name shows the name heading text instead. No enablement is passed, and every
        // click goes to onEdit.
        TextRow(
            primaryText = StringResources.resolve(R.string.sell_seller_details_name_title),
            leading = Variant.Icon(
                R.drawable.ic_person,
                if (name != null) IconTint.Success else null,
            ),
            secondaryText = name ?: StringResources.resolve(R.string.sell_seller_details_name_heading),
            onClick = onEdit,
        )
    }
}
