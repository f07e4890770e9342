/*
 * Removes the given lifecycle observer from the activity when the Compose effect that returned
 * this result is disposed.
 */
package app.approot

import androidx.compose.runtime.DisposableEffectResult
import com.dallaza.android.approot.AppRootActivity

class LifecycleObserverDisposable(
    private val activity: AppRootActivity,
    private val observer: AppRootLifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        activity.lifecycle.removeObserver(observer)
    }
}
