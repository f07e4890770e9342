/*
 * Lets a caller continue into social features only when a social profile exists or gets created,
 * all wrapped by the log-in guard's fetch. When the repository has no viewer, it subscribes to the
 * profile dialog bus, which starts the creation screen, and suspends until the first dialog answer
 * arrives. A positive answer runs the ensure block; a decline, stream error or guard failure runs
 * the optional failure block.
 */
package guard.profile

import android.app.Application
import fetch.Fetcher as LogInGuard
import app.social.EnsureSocialProfileBlock as EnsureSocialProfile
import app.social.NoSocialProfileFailureBlock as NoSocialProfileFailure
import com.dallaza.android.core.usecases.social.SocialProfileGuard
import app.dialog.DialogEventBus
import app.analytics.events.ErrorReporter.FlowKind
import intent.SocialRepository
import kotlin.coroutines.suspendCoroutine

internal class SocialProfileGuardImpl(
    val application: Application,
    private val dialogEventBus: DialogEventBus,
    private val socialRepository: SocialRepository,
    private val logInGuard: LogInGuard,
) : SocialProfileGuard {
    /**
     * Returns whatever logInGuard.fetch returns for the chosen block.
     */
    override suspend fun findSocialProfile(
        ensureSocialProfile: EnsureSocialProfile,
        noSocialProfileFailure: NoSocialProfileFailure?,
    ): Any? = logInGuard.fetch(
        target = FlowKind.SocialProfile,
        onSuccess = {
            when (socialRepository.fetchViewer().getOrNull()) {
                // getOrNull turns a failed viewer fetch into null, so a fetch error also leads
                // into the creation dialog.
                null -> {
                    // Waits for the first result of the profile dialog; errors count as "not created".
                    val hasCreatedSocialProfile = suspendCoroutine<Boolean> { continuation ->
                        dialogEventBus.observe("SOCIAL_PROFILE_DIALOG")
                            .doOnSubscribe(CreateProfileNavigator(this@SocialProfileGuardImpl))
                            .firstOrError()
                            .doOnSuccess(DialogResultHandler(continuation))
                            .doOnError(DialogErrorHandler(continuation))
                            .subscribe({ }, { })
                    }
                    // Tapping the positive button runs ensureSocialProfile; cancelling or an error
                    // goes to the failure path.
                    if (hasCreatedSocialProfile) {
                        ensureSocialProfile()
                    } else {
                        // With no failure block passed, nothing runs here.
                        noSocialProfileFailure?.invoke()
                    }
                }

                else -> ensureSocialProfile()
            }
        },
        onFailure = { noSocialProfileFailure?.invoke() },
    )
}
