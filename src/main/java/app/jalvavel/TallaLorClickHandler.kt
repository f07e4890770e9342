/*
 * Turns a callback taking a TallaLorInfo and a flag into a coroutine launch on the given scope.
 * The coroutine runs CalteFenTileActionEffect with the tracker, the navigator, the source URL and
 * path, and onClick.
 */
package app.jalvavel

import G0.F7_2
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TallaLorClickHandler(
    val scope: CoroutineScope,
    val tracker: TrackingSinks,
    val navigator: F7_2,
    val sourceUrl: String,
    val sourcePath: String,
    val onClick: () -> Unit,
) : Function2<TallaLorInfo, Boolean, Unit> {
    override fun invoke(tallaLorInfo: TallaLorInfo, isLast: Boolean) {
        // Calls with isLast false do nothing, and each call with true starts its own coroutine.
        if (isLast) {
            scope.launch {
                CalteFenTileActionEffect(
                    tracker,
                    tallaLorInfo,
                    navigator,
                    sourceUrl,
                    sourcePath,
                    onClick,
                ).run()
            }
        }
    }
}
