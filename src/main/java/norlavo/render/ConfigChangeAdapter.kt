package norlavo.render

import com.amplitude.android.sessionreplay.NorlaVo
import com.amplitude.android.sessionreplay.config.SessionReplayConfig

/**
 * Forwards config changes to NorlaVo, keeping p1 and p2 in order.
 */
internal class ConfigChangeAdapter(private val receiver: NorlaVo) :
    (SessionReplayConfig, SessionReplayConfig) -> Unit {
    override fun invoke(p1: SessionReplayConfig, p2: SessionReplayConfig) {
        receiver.onConfigChangedHandler(p1, p2)
    }
}
