/*
 * Receives a result through a() and routes it by id: 0 posts a non-null Uri to the sell-flow view
 * model's documentUri and drops a null one, while any other id casts the result to ResultPayload
 * and passes it to the receiver's `val$b`.
 */
package app.sell.callbacks

import android.net.Uri
import app.launcher.ResultLauncher
import app.results.ResultPayload
import com.dallaza.android.feature.sell.flow.DorsaVelActivity

class UriResultCallback(
    private val receiver: Any,
    private val id: Int,
) : i.b_2<Any?> {
    override fun a(result: Any?) {
        when (id) {
            0 -> run {
                receiver as DorsaVelActivity
                val uri = result as Uri?
                if (uri != null) {
                    receiver.viewModel.documentUri.postEvent(uri)
                }
            }
            else -> run {
                receiver as ResultLauncher.Callback
                receiver.`val$b`.invoke(result as ResultPayload)
            }
        }
    }
}
