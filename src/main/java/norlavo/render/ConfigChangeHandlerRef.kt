/*
 * Two-argument function object that forwards each old and new SessionReplayConfig pair, in that
 * order, to NorlaVo.onConfigChangedHandler.
 */
package norlavo.render

import com.amplitude.android.sessionreplay.NorlaVo
import com.amplitude.android.sessionreplay.config.SessionReplayConfig

internal class ConfigChangeHandlerRef(private val norlaVo: NorlaVo) :
    lv.o_2<SessionReplayConfig, SessionReplayConfig, Unit> {
    override fun invoke(oldConfig: SessionReplayConfig, newConfig: SessionReplayConfig) {
        norlaVo.onConfigChangedHandler(oldConfig, newConfig)
    }
}
