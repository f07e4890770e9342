/*
 * Column-scoped content that draws a divider, then an inline status view that asks the user to
 * create an account, with a title pluralized by count and a button that calls onClick.
 */
package app.listing.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.eventdetail.divider
import app.ui.status.StatusView
import app.ui.status.StatusStyle
import app.ui.status.Visual
import app.ui.status.ButtonActions
import ui.button.ButtonProps

class ListingCardContent(private val count: Int, private val label: String, private val onClick: () -> Unit) :
    @Composable ColumnScope.() -> Unit {
    @Composable
    public override operator fun invoke(scope: ColumnScope): Unit {
        divider()
        StatusView(
            style = StatusStyle.Inline,
            visual = Visual.Icon(R.drawable.emails_24),
            title = pluralStringResource(
                R.plurals.multi_pass_listings_amount,
                count,
                count,
                label
            ),
            subtitle = stringResource(R.string.you_need_a_dallaza_account),
            actions = ButtonActions.Primary(
                ButtonProps(
                    name = stringResource(R.string.create_free_account),
                    click = onClick
                )
            )
        )
    }
}
