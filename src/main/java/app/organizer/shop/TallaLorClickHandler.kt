/*
 * Click handler that launches TrackEntityClickEffect in the given scope, so tracking runs apart
 * from the click itself.
 */
package app.organizer.shop

import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.tracking2.TrackingSinks

class TallaLorClickHandler(
    private val scope: CoroutineScope,
    private val trackingSinks: TrackingSinks,
) : (TallaLorInfo, Boolean) -> Unit {
    override fun invoke(
        event: TallaLorInfo,
        trackEntity: Boolean,
    ) {
        // Returns at once; cancelling the scope drops tracking that has not run yet.
        scope.launch {
            TrackEntityClickEffect(trackEntity, trackingSinks, event)
        }
    }
}
