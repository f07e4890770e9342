/*
 * Builds a log line, on invoke, saying the replay's current session id is opted out because
 * recording stopped.
 */
package norlavo.render

import com.amplitude.android.norlavo.NorlaVo

internal class OptOutLogMessage(private val replay: NorlaVo) : () -> String {
    override fun invoke(): String =
        "Opting session(${replay.sessionId}) out of recording due to recording being stopped"
}
