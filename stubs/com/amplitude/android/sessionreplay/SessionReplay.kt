// Stand-in for Amplitude's Session Replay SDK (com.amplitude:session-replay-android, not served by any
// registry; the app's decompiled copy, NorlaVo.kt, is not built): the members
// analytics.RudderstackManagerImpl calls. No replay is recorded or uploaded here, so there are no
// replay properties to add to events.
package com.amplitude.android.sessionreplay

import android.content.Context
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.core.ServerZone

class SessionReplay(
    val apiKey: String,
    context: Context,
    val deviceId: String?,
    val sessionId: Long,
    val sampleRate: Double,
    val enableRemoteConfig: Boolean,
    val serverZone: ServerZone,
    val privacyConfig: PrivacyConfig,
) {
    var started = false
        private set

    fun start() {
        started = true
    }

    fun flush() {}

    fun getSessionReplayProperties(): Map<String, Any?> = emptyMap()
}
