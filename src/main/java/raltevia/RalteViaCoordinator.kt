/*
 * Coordinates attribution reporting so that emitForSession sends at most one "Deep Link Opened"
 * event per analytics session id. Push and link handlers call emitDeepLinkOpened directly and then
 * recordSession, which marks the current session as done and cancels any pending fallback. Every
 * lifecycle start after the first schedules a fallback that, after 6.5 seconds, emits an empty
 * payload for the session unless something records or emits first. The last emitted session id is
 * persisted in shared preferences, and the session state is guarded by one lock.
 */
package raltevia

import app.analytics.AnalyticsClient
import app.deeplink.AttributionTracker
import app.deeplink.BranchAttributionData
import app.tracking2.TrackingSinks
import android.content.pm.PackageManager
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RalteViaCoordinator(
    private val analytics: AnalyticsClient,
    val orwell: TrackingSinks,
    private val rudderstackManager: AttributionTracker,
    private val installMarkerStore: InstallMarkerStore,
    private val lastEmittedSessionStore: LastEmittedSessionStore,
) : DefaultLifecycleObserver {

    /**
     * Guards lastEmittedSessionId, fallbackJob and startCount between callers and the fallback
     * coroutine.
     */
    private val lock = Any()
    /**
     * SupervisorJob keeps one failed fallback from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private var inForeground = false
    /**
     * Null when no id was ever stored, so no real session id can match it before the first
     * emission.
     */
    private var lastEmittedSessionId: Long? =
        if (!lastEmittedSessionStore.sharedPreferences.contains("source_tracking_last_emitted_session_id")) {
            null
        } else {
            lastEmittedSessionStore.sharedPreferences.getLong(
                "source_tracking_last_emitted_session_id",
                0L,
            )
        }
    private var fallbackJob: Job? = null

    companion object {
        val PAID_MEDIUMS = setOf("paid advertising", "cpc")
        val ORGANIC_MEDIUMS = setOf("organic search", "AI chat agent", "organic chat agent")

        val APP_DOMAINS = mapOf(
            "com.instagram.android" to "instagram.com",
            "com.zhiliaoapp.musically" to "tiktok.com",
            "com.ss.android.ugc.trill" to "tiktok.com",
            "com.whatsapp" to "whatsapp.com",
            "com.whatsapp.w4b" to "whatsapp.com",
            "com.facebook.katana" to "facebook.com",
            "com.facebook.lite" to "facebook.com",
            "com.snapchat.android" to "snapchat.com",
            "com.twitter.android" to "twitter.com",
            "com.x.android" to "x.com",
            "org.telegram.messenger" to "telegram.com",
            "com.linkedin.android" to "linkedin.com",
            "com.discord" to "discord.com",
            "com.reddit.frontpage" to "reddit.com",
            "com.pinterest" to "pinterest.com",
            "com.openai.chatgpt" to "chatgpt.com",
            "com.google.android.apps.bard" to "gemini.google.com",
            "com.deepseek.chat" to "deepseek.com",
            "ai.perplexity.app.android" to "perplexity.ai",
        )

        val NOTIFICATION_TYPES = mapOf(
            "wantedMatch" to "wanted",
            "sold" to "sold",
            "ticketRaffle" to "raffle",
            "cart" to "cart",
            "notificationInboxMessage" to "inbox",
        )

    }

    /**
     * Returns true at most once, since the stored flag short-circuits later calls. When the
     * attribution is not a first session, the package's first install and last update times must
     * be equal, so an app that has been updated is not tagged; a failed package lookup also
     * returns false.
     */
    fun tryTagInstall(attribution: BranchAttributionData): Boolean {
        if (installMarkerStore.sharedPreferences.getBoolean("source_tracking_install_tagged", false)) {
            return false
        }
        if (!attribution.isFirstSession) {
            try {
                val ctx = installMarkerStore.context
                val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                if (info.firstInstallTime != info.lastUpdateTime) return false
            } catch (e: PackageManager.NameNotFoundException) { return false }
        }
        installMarkerStore.sharedPreferences.edit {
            putBoolean("source_tracking_install_tagged", true)
        }
        return true
    }

    /**
     * Sends the payload twice with no session check: to the attribution tracker, split into
     * present fields and the names of null ones, and as an event with every field including nulls.
     * E.g. source "exampleapp" and medium "push" alone give two url params and four empty names.
     */
    fun emitDeepLinkOpened(payload: AttributionPayload) {
        val utmSource = payload.utmSource
        val utmMedium = payload.utmMedium
        val utmCampaign = payload.utmCampaign
        val utmContent = payload.utmContent
        val utmTerm = payload.utmTerm
        val referrer = payload.referrer
        val referrerDomain = payload.referrerDomain

        // The referrer domain is reported as "referrer" here
        val fields = listOf(
            "utm_source" to utmSource,
            "utm_medium" to utmMedium,
            "utm_campaign" to utmCampaign,
            "utm_content" to utmContent,
            "utm_term" to utmTerm,
            "referrer" to referrerDomain,
        )

        rudderstackManager.trackEvents(
            urlParams = fields.filter { it.second != null }.toMap(),
            emptyParams = fields.filter { it.second == null }.map { it.first },
        )

        orwell.analytics.trackRudderEvent(
            name = "Deep Link Opened",
            properties = mapOf(
                "utm_source" to utmSource,
                "utm_medium" to utmMedium,
                "utm_campaign" to utmCampaign,
                "utm_content" to utmContent,
                "utm_term" to utmTerm,
                "referrer" to referrer,
                "referrer_domain" to referrerDomain,
                "is_install" to payload.isInstall,
            ),
        )
    }

    fun emitForSession(payload: AttributionPayload) {
        synchronized(lock) {
            // Cancelling first means the pending fallback is dropped even when this call then
            // emits nothing.
            fallbackJob?.cancel()
            fallbackJob = null
            // Without a current session nothing is emitted or stored.
            val sessionId = analytics.currentSessionId() ?: return
            if (sessionId == lastEmittedSessionId) {
                return
            }
            lastEmittedSessionId = sessionId
            lastEmittedSessionStore.sharedPreferences.edit {
                putLong("source_tracking_last_emitted_session_id", sessionId)
            }
        }
        // The id is stored before emitting outside the lock, so a concurrent call for the same
        // session returns early.
        emitDeepLinkOpened(payload)
    }

    /**
     * Marks the current session as emitted without sending anything, so the fallback does not
     * report it again after a direct emission. With no session id it returns before cancelling the
     * fallback.
     */
    fun recordSession() {
        synchronized(lock) {
            val sessionId = analytics.currentSessionId() ?: return
            if (sessionId != lastEmittedSessionId) {
                lastEmittedSessionId = sessionId
                lastEmittedSessionStore.sharedPreferences.edit {
                    putLong("source_tracking_last_emitted_session_id", sessionId)
                }
            }
            fallbackJob?.cancel()
            fallbackJob = null
        }
    }

    private var startCount = 0

    /**
     * Hands each opened link's UTM fields to the attribution tracker, on every open; the session's
     * "Deep Link Opened" event is emitForSession's.
     */
    fun trackDeepLinkOpen(utm: UtmParams) {
        // Unlike emitDeepLinkOpened there is no referrer here, so only five names are split
        // between present and empty.
        val fields = listOf(
            "utm_source" to utm.utmSource,
            "utm_medium" to utm.utmMedium,
            "utm_campaign" to utm.utmCampaign,
            "utm_content" to utm.utmContent,
            "utm_term" to utm.utmTerm,
        )
        rudderstackManager.trackEvents(
            urlParams = fields.filter { it.second != null }.toMap(),
            emptyParams = fields.filter { it.second == null }.map { it.first },
        )
    }

    /**
     * The first start schedules nothing; each later start replaces any pending fallback with a new
     * 6500 ms timer that calls emitForSession with an empty payload.
     */
    override fun onStart(owner: LifecycleOwner) {
        synchronized(lock) {
            startCount++
            if (startCount != 1) {
                // Every start after the first schedules a delayed fallback emission
                fallbackJob?.cancel()
                fallbackJob = scope.launch {
                    delay(6500L)
                    emitForSession(AttributionPayload.EMPTY)
                }
            }
        }
    }
}
