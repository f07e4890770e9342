/*
 * Funnels tracking calls into an unbounded channel and replays them in order on one background
 * coroutine, which drives the RudderStack client and the session replay recorder. The public
 * methods only enqueue and return at once, copying maps and lists so later edits by the caller
 * cannot reach the queued event; trySend results are discarded. EventCollector maps each
 * AnalyticsEvent subtype onto track, screen, identify, alias, reset and flush calls, using
 * RudderstackUserTraitsBuilder to turn values into JSON. Because there is a single collector
 * reading a FIFO channel, events reach the SDK in the order they were sent.
 */
package analytics

import com.amplitude.core.ServerZone as Region
import android.content.Context
import app.deeplink.AttributionTracker
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import com.amplitude.android.sessionreplay.SessionReplay as NorlaVo
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.dallaza.android.core.model.UserDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import com.rudderstack.sdk.kotlin.android.Analytics as AnalyticsClient
import com.rudderstack.sdk.kotlin.core.internals.models.RudderOption as EventOptions
import app.signup.MelbeVoViewModel
import java.util.Date

class RudderstackManagerImpl(
    private val analytics: AnalyticsClient,
    private val featureFlags: FeatureToggles,
    context: Context,
    private val userTraitsBuilder: RudderstackUserTraitsBuilder,
    melbeVoViewModel: MelbeVoViewModel,
    anonymousIdPlugin: AnonymousIdPlugin,
    apiKey: String,
) : AttributionTracker {

    /**
     * Capacity Int.MAX_VALUE makes the channel unbounded, so trySend never fails for lack of space
     * and callers never suspend.
     */
    private val eventChannel = Channel<AnalyticsEvent>(Int.MAX_VALUE)

    /**
     * Property initializers run before init, so the recorder exists before it is started. Its
     * session ID is the epoch milliseconds at construction. When the NorlaVo flag is off, the
     * sample rate is 0.0, remote config is disabled and start is never called.
     */
    private val norlaVo = NorlaVo(
        apiKey,
        context,
        deviceId = anonymousIdPlugin.anonymousId,
        sessionId = Date().time,
        sampleRate = if (featureFlags.isEnabled(FeatureFlag2.NorlaVo, default = true)) 1.0 else 0.0,
        enableRemoteConfig = featureFlags.isEnabled(FeatureFlag2.NorlaVo, default = true),
        serverZone = Region.EU,
        privacyConfig = PrivacyConfig(maskLevel = MaskLevel.MEDIUM),
    )

    init {
        // Registered before the collector is launched, so every event the SDK processes carries
        // the persisted anonymous ID.
        analytics.addPlugin(anonymousIdPlugin)

        if (featureFlags.isEnabled(FeatureFlag2.NorlaVo, default = true)) {
            norlaVo.start()
        }

        // limitedParallelism(1) runs the collector on IO one task at a time. The scope is not kept
        // anywhere, so nothing cancels the collector.
        CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())
            .launch { eventChannel.receiveAsFlow().collect(EventCollector()) }
    }

    /**
     * toMap copies params, so a caller that changes its map after this call cannot alter the
     * queued event.
     */
    override fun trackEvent(name: String, params: Map<String, Any?>): Unit =
        eventChannel.trySend(AnalyticsEvent.LogEvent(name, params.toMap())).let {}

    override fun registerUser(userDetails: UserDetails, isNewUser: Boolean): Unit =
        eventChannel.trySend(AnalyticsEvent.SetUser(userDetails, isNewUser)).let {}

    /**
     * Queues a LogScreen, which the collector sends as a screen call rather than a track call.
     */
    override fun trackCustomEvent(name: String, params: Map<String, Any?>): Unit =
        eventChannel.trySend(AnalyticsEvent.LogScreen(name, params.toMap())).let {}

    /**
     * Goes through the queue like the other methods, so events sent before reset are still handled
     * under the old identity.
     */
    override fun reset(): Unit =
        eventChannel.trySend(AnalyticsEvent.ClearUser).let {}

    override fun trackEvents(setProperties: Map<String, String?>, unsetKeys: List<String>) {
        eventChannel.trySend(AnalyticsEvent.IdentifyAttribution(setProperties.toMap(), unsetKeys.toList()))
    }

    private inner class EventCollector : FlowCollector<AnalyticsEvent> {
        override suspend fun emit(value: AnalyticsEvent) {
            handleEvent(value)
        }

        private suspend fun handleEvent(payload: AnalyticsEvent) {
            when (payload) {
                is AnalyticsEvent.LogEvent -> {
                    // Two event names have their properties reshaped before sending; any other
                    // name passes through unchanged.
                    val properties: Map<String, Any?> = when (payload.name) {
                        "Installation Attribution" -> {
                            // A referrer_params value that is not a Map becomes null, and the
                            // params are sent untouched. Example: {a=1, referrer_params={b=2,
                            // a=3}} becomes {a=3, b=2}, because the nested map is added last and
                            // wins on clashing keys.
                            val referrerParams = payload.params["referrer_params"] as? Map<String, Any?>
                            if (referrerParams != null) {
                                (payload.params - "referrer_params") + referrerParams
                            } else {
                                payload.params
                            }
                        }
                        "Deep Link Open", "Deep Link Opened" -> {
                            // Drops null values, empty strings and the literal "null"
                            payload.params.filterValues {
                                // Example: {id=7, src=null, tag="", ref="null"} keeps only id=7;
                                // non-string values such as numbers always survive.
                                it != null && (it !is String || (it.isNotEmpty() && it != "null"))
                            }
                        }
                        else -> payload.params
                    }
                    analytics.track(
                        name = payload.name,
                        properties = buildJsonObject {
                            // Event properties are converted recursively first and the flat replay
                            // properties are added after them, so a replay key that matches an
                            // event key overwrites it.
                            userTraitsBuilder.putEntries(this, properties)
                            RudderstackUserTraitsBuilder.putProperties(
                                this,
                                norlaVo.getSessionReplayProperties(),
                            )
                        },
                    )
                    // The replay recorder is flushed only after tracked events, not after screen
                    // or identify calls.
                    norlaVo.flush()
                }
                is AnalyticsEvent.LogScreen -> {
                    analytics.screen(
                        screenName = payload.name,
                        properties = buildJsonObject {
                            // Screen calls carry only the converted params, without session replay
                            // properties.
                            userTraitsBuilder.putEntries(this, payload.params)
                        },
                    )
                }
                is AnalyticsEvent.SetUser -> handleSetUser(payload)
                is AnalyticsEvent.ClearUser -> {
                    // Reset is followed by a flush. Later events still carry the plugin's
                    // anonymous ID, because intercept overwrites it on each event.
                    analytics.reset()
                    analytics.flush()
                }
                is AnalyticsEvent.IdentifyAttribution -> {
                    // Identifies under the current user ID, or under an empty string when none is
                    // set.
                    val userId = analytics.userId.orEmpty()
                    // Set keys are written first and unset keys are then written as JSON null, so
                    // a key present in both ends up null.
                    val commonTraits = buildJsonObject {
                        payload.setProperties.forEach { (key, value) ->
                            put(key, value)
                        }
                        payload.unsetKeys.forEach { key -> put(key, JsonNull) }
                    }
                    // Only when keys are being unset does the call carry an Amplitude integration
                    // block that lists each of them with a null value; otherwise default options
                    // are used.
                    val options = if (payload.unsetKeys.isEmpty()) {
                        EventOptions()
                    } else {
                        EventOptions(
                            integrations = buildJsonObject {
                                putJsonObject("Amplitude") {
                                    payload.unsetKeys.forEach { key -> put(key, JsonNull) }
                                }
                            },
                        )
                    }
                    analytics.identify(userId, commonTraits, options)
                }
            }
        }

        /**
         * For a new user, alias is sent and flushed before identify, so the alias reaches the
         * backend first. Both calls use the extractUUID result of the user ID. Traits are built
         * beforehand, so the suspending consent lookup finishes before any call is made.
         */
        private suspend fun handleSetUser(payload: AnalyticsEvent.SetUser) {
            val user = payload.user
            val traits = userTraitsBuilder.buildUserTraits(user, norlaVo.getSessionReplayProperties())
            if (payload.newUser) {
                analytics.alias(user.id.extractUUID())
                analytics.flush()
            }

            analytics.identify(user.id.extractUUID(), traits, EventOptions())
            analytics.flush()
        }
    }
}
