/*
 * Adapts event-to-JSON conversion into a plain function by delegating to the replay's eventToJson.
 */
package norlavo.render

import com.amplitude.android.sessionreplay.NorlaVo

class EventToJsonFunction(
    private val replay: NorlaVo,
) : (RRWebEvent) -> String? {
    override fun invoke(event: RRWebEvent): String? {
        return replay.eventToJson(event)
    }
}
