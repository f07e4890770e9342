package app.venue.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.eventdetail.titledSection
import com.dallaza.android.core.model.event.Venue
import ui.button.ButtonProps

/**
 * Lazy list item for the venue location section. The map button appears only when the venue has
 * geo info.
 */
class VenueInfoItem(
    val venue: Venue,
    val onVenueClick: (Venue) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Bits 0x11 equal to 16 mean no input changed. Only then, and only while the composer
        // allows skipping, is the body skipped.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.testTag("VENUE_TITLE")
            val title = D1.g_2.g(composer, R.string.venue_location)
            composer.startReplaceGroup(563270232)
            // The map button is only offered when the venue has a location
            val buttonProps = if (venue.geoInfo != null) {
                val text = D1.g_2.g(composer, R.string.view_on_map)
                composer.startReplaceGroup(-1633490746)
                // The click action is rebuilt when the callback or the venue changes, so the
                // remembered action does not keep an older venue.
                val invalid = composer.changed(onVenueClick) or composer.changedInstance(venue)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = VenueSelectAction(venue, onVenueClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                ButtonProps(
                    text = text,
                    onClick = onClick as () -> Unit,
                )
            } else {
                null
            }
            composer.endReplaceGroup()
            titledSection(modifier, null, title, null, null, buttonProps, composer, 262150, 26)
        }
    }
}
