package app.listing.compose

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import kotlinx.coroutines.Job

// Cancels the job started on resume once the lifecycle pauses or the effect is disposed.
class ScopeCancelCallback(
    scope: LifecycleResumePauseEffectScope,
    val job: Job,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Runs on pause and on dispose alike. Cancelling a job that is already cancelled has no
     * further effect.
     */
    override fun runPauseOrOnDisposeEffect() {
        job.cancel(null)
    }
}
