/*
 * Turns the two-argument footer callback into a coroutine launch. Each call starts a tracking
 * coroutine in the given scope with the item, the snackbar flag, and the captured country code,
 * name and callback.
 */
package app.zaltelor

import androidx.compose.material3.SnackbarHostState
import app.analytics.Analytics
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TallaLorClickLaunch(
    private val scope: CoroutineScope,
    private val tracker: Analytics,
    private val snackbarState: SnackbarHostState,
    private val countryCode: String,
    private val countryName: String,
    private val onShown: () -> Unit,
) : (TallaLorInfo, Boolean) -> Unit {
    override fun invoke(event: TallaLorInfo, showSnackbar: Boolean) {
        // Returns as soon as the coroutine is launched, so the caller never waits for the
        // snackbar.
        scope.launch(
            block = TallaLorTrackingCoroutine(showSnackbar, tracker, event, snackbarState, countryCode, countryName, onShown),
        )
    }
}
