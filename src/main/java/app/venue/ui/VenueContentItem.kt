/*
 * Adapts a venue composable into a lazy-list item body, passing the held venue each time it runs.
 */
package app.venue.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dallaza.android.core.model.event.Venue

class VenueContentItem(
    val content: (Venue, Composer, Int) -> Unit,
    val venue: Venue,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skipped only when bit 0x10 is set, bit 0x01 is clear and the composer reports skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The stability flags of Venue are passed as the changed mask
            content(venue, composer, Venue.`$stable`)
        }
    }
}
