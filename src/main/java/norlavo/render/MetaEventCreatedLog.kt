/*
 * Serializes the meta event with the replay's Gson only when invoked, not at construction.
 */
package norlavo.render

import com.amplitude.android.sessionreplay.NorlaVo

class MetaEventCreatedLog(
    private val replay: NorlaVo,
    private val event: CustomEvent,
) : () -> String {
    override fun invoke(): String {
        return "Created meta event ${replay.gson.toJson(event)}"
    }
}
