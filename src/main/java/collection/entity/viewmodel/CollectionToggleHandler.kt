/*
 * Turns a (tile, flag) callback into a coroutine launch, starting a new CollectionToggleCoroutine
 * in the given scope with the stored snackbar host, texts and onComplete on each call.
 */
package collection.entity.viewmodel

import androidx.compose.material3.SnackbarHostState
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.tracking2.TrackingSinks

class CollectionToggleHandler(
    val scope: CoroutineScope,
    val trackingSinks: TrackingSinks,
    val snackbarHostState: SnackbarHostState,
    val message: String,
    val actionLabel: String,
    val onComplete: () -> Unit,
) : (TallaLorInfo, Boolean) -> Unit {
    override fun invoke(tallaLorInfo: TallaLorInfo, bool: Boolean) {
        // launch returns at once, so the caller does not wait on the snackbar; with a false flag
        // the coroutine still starts and then exits straight away.
        scope.launch(
            block = CollectionToggleCoroutine(
                bool,
                trackingSinks,
                tallaLorInfo,
                snackbarHostState,
                message,
                actionLabel,
                onComplete,
            ),
        )
    }
}
