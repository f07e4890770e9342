/*
 * Renders the given AutoBuyEntryPoint's content for the event id as a lazy list item. It passes
 * null as the second argument and a modifier that fills the width.
 */
package app.ui.event

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.autobuy3.AutoBuyEntryPoint
import com.dallaza.android.core.model.event.Event

class EventIdItem(
    val preferences: AutoBuyEntryPoint,
    val event: Event,
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        if ((changed and 17) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The two padding calls stack, adding 8 dp above and 16 dp on each side. The body is
            // skipped under the same rule of 17 masked to 16.
            preferences.Content(
                event.id,
                null,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
            )
        }
    }


}
