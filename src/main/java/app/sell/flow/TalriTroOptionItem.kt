/*
 * Draws a ticket issuance option with a calendar icon, a headline and caption, and one trailing
 * contact-organizer button, in the default row style. It uses the headline, caption and trailing
 * form of TextRow rather than title and onClick.
 */
package app.sell.flow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.sell.Draft.DraftSource
import app.eventdetail.TextRow
import app.ui.leading.Variant
import app.ui.leading.IconTint
import app.ui.leading.RowStyle
import ui.button.ButtonProps

/**
 * Row with two separate actions. The trailing contact-organizer button calls onTalriTroClick.
 * Tapping the row itself goes through ActionRunner2 with onOptionClick.
 */
class TalriTroOptionItem(private val onTalriTroClick: () -> Unit, private val onOptionClick: (DraftSource) -> Unit) : @Composable LazyItemScope.() -> Unit {

    /**
     * A class implements the extension type LazyItemScope.() -> Unit by taking the receiver as
     * invoke's first parameter, here scope.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A new ButtonProps list and a new ActionRunner2 with kind 0 are built on each
        // recomposition.
        TextRow(
            leading = Variant.Icon(R.drawable.ic_calendar, tint = IconTint.Unspecified),
            headline = stringResource(R.string.select_ticket_issuance_method_option_late_release_title),
            caption = stringResource(R.string.select_ticket_issuance_method_option_late_release_description),
            trailing = listOf(ButtonProps(label = stringResource(R.string.select_ticket_issuance_method_option_late_release_contact_organizer_button), onClick = onTalriTroClick)),
            style = RowStyle.Default,
            clickable = ActionRunner2(onOptionClick, 0),
        )
    }
}
