/*
 * Builds the options sheet for an event page and hands it to AnimatedPanel. The share and Facebook
 * page entries appear only when the parameters carry the matching URL, and the report entry is
 * always added. The sell button is added only when showSellButton is true. Each entry forwards its
 * tap straight to the matching callback.
 */
package app.event.alerts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.cover.CoverContextMenuItem
import app.eventtype.EventTypeViewModel
import app.ui.SampleStreamStub
import ui.button.ButtonProps

@Composable
fun EventOptionsSheet(
    isVisible: Boolean,
    title: String,
    subtitle: String?,
    showSellButton: Boolean,
    parameters: EventTypeViewModel.OptionsMenuParameters?,
    onFacebookPageSelected: () -> Unit,
    onReportSelected: () -> Unit,
    onShare: () -> Unit,
    onBack: () -> Unit,
    onSell: () -> Unit,
) {
    // Starts collapsed and is remembered across recompositions, then passed to the panel so that
    // the panel can read and change it.
    val isTitleExpanded = remember { mutableStateOf(false) }
    // Only the presence of the URL is used; when either parameters or sharingUrl is null this is
    // null and listOfNotNull drops it.
    val shareItem = parameters?.sharingUrl?.let {
        CoverContextMenuItem(
            title = SampleStreamStub.getStringResource(R.string.event_page_options_menu_item_share),
            onItemTapped = onShare,
        )
    }
    val facebookPageItem = parameters?.facebookPageUrl?.let {
        CoverContextMenuItem(
            title = SampleStreamStub.getStringResource(R.string.eventtype_view_facebook_page_title),
            onItemTapped = onFacebookPageSelected
        )
    }
    // Built unconditionally, so the menu always has at least this entry, and it always sits last
    // after share and Facebook page.
    val reportItem = CoverContextMenuItem(
        title = SampleStreamStub.getStringResource(R.string.event_page_options_menu_item_report),
        onItemTapped = onReportSelected
    )
    // The sell label is a format string filled with the current locale's tag; with showSellButton
    // false the panel gets null instead of a button list.
    AnimatedPanel(
        isVisible = isVisible,
        // With a subtitle, the subtitle becomes the headline and the title moves below it
        title = subtitle ?: title,
        subtitle = if (subtitle != null) title else null,
        menuItems = listOfNotNull(shareItem, facebookPageItem, reportItem),
        buttons = if (showSellButton) buttons(ButtonProps(
            text = SampleStreamStub.getStringResource(R.string.event_page_sellnow_button_label).format(
                LocaleProvider.instance.current().tag()
            ),
            onClick = onSell
        )) else null,
        onBack = onBack,
        isTitleExpanded = isTitleExpanded
    )
}
