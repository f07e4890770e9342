/*
 * Adapts a composable that takes an event's id and country code into a lazy-list item body,
 * reading both from the held event each time it runs.
 */
package app.venue.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID

class EventIdCountryItem(
    val content: (ID, String, Composer, Int) -> Unit,
    val event: Event,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skipped only when bit 0x10 of the mask is set, bit 0x01 is clear and the composer
        // reports skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val id = event.id
            val code = event.country.code
            // The stability flags of ID are passed as the changed mask
            content(id, code, composer, ID.`$stable`)
        }
    }
}
