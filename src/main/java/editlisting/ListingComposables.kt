/*
 * Provides small composables for the listing overview. Four section helpers each emit a
 * titledSection heading from a string resource inside the given LazyItemScope. Private icon and
 * text pieces cover the empty payouts state, the options menu, the title and the description.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection
import app.icons.MoreVertIcon

@Composable
internal fun payoutInfoItem(section: LazyItemScope) {
    // with(section) makes the lazy item scope the receiver for the titledSection call.
    with(section) {
        titledSection(title = stringResource(id = R.string.edit_listing_ticket_title))
    }
}

@Composable
internal fun ticketCardItem(section: LazyItemScope) {
    with(section) {
        titledSection(title = stringResource(id = R.string.edit_listing_overview_section_ticket_name))
    }
}

@Composable
internal fun listingActionItem(section: LazyItemScope) {
    with(section) {
        titledSection(title = stringResource(id = R.string.edit_listing_overview_section_listing))
    }
}

/**
 * The delete warning dialog's text is reused here as a section title.
 */
@Composable
internal fun deleteWarningItem(section: LazyItemScope) {
    with(section) {
        titledSection(title = stringResource(id = R.string.delete_listing_warning_dialog_text))
    }
}

/**
 * The empty-state icon's content description reuses the payouts section title string.
 */
@Composable
private fun PortraitEmptyState() {
    Icon(
        painter = painterResource(R.drawable.ic_selling_payouts_empty_state),
        contentDescription = stringResource(id = R.string.edit_listing_payouts_section_title)
    )
}

/**
 * Vertical more icon, whose description names the options menu for accessibility services.
 */
@Composable
private fun ListingIcon() {
    Icon(
        imageVector = MoreVertIcon,
        contentDescription = stringResource(id = R.string.edit_listing_options_menu_description)
    )
}

@Composable
private fun TitleText() {
    Text(text = stringResource(id = R.string.edit_listing_overview_title))
}

@Composable
private fun DescriptionText() {
    Text(text = stringResource(id = R.string.edit_listing_overview_description))
}
