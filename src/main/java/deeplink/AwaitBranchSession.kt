/*
 * Turns the callback-based show call of a DeepLinkHandler into a suspending call that returns the
 * BranchAttributionData handed to that callback.
 */
package deeplink

import android.app.Activity
import app.deeplink.BranchAttributionData
import app.deeplink.DeepLinkHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

private suspend inline fun awaitBranchSession(branchManager: DeepLinkHandler, activity: Activity) =
    suspendCancellableCoroutine<BranchAttributionData> { cont ->
        // Resumes at most once and ignores callbacks arriving after cancellation
        var cancelled = false
        cont.invokeOnCancellation { cancelled = true }
        branchManager.show(activity) { data ->
            if (cancelled) return@show
            // Setting the flag before resuming makes any repeated callback from show return early,
            // since resuming a continuation twice throws.
            cancelled = true
            cont.resume(data)
        }
    }
