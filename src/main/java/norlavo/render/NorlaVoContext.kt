package norlavo.render

import android.content.Context
import logging.Logger2

/**
 * Holds the [Context] and logger used by session replay, along with
 * state that is assigned after creation.
 *
 * @property context Application context
 * @property logger Logger instance
 */
class NorlaVoContext(
    val context: Context,
    val logger: Logger2,
) {
    /**
     * Both start null and are assigned later; readers must handle null.
     */
    var replayState: ReplayHolder? = null
    var uploader: UnmeteredNetworkListener? = null
}
