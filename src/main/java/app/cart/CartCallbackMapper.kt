/*
 * Adapts a one-argument callback by kind: 0 passes a Uri on as its string form, 1 passes an ID
 * through unchanged, and any other kind ignores value and closes a WebSocket with code 1001 and no
 * reason.
 */
package app.cart

import android.net.Uri
import com.dallaza.android.core.model.id.ID

class CartCallbackMapper(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as (String) -> Unit).invoke((value as Uri).toString())

            1 -> (target as (ID) -> Unit).invoke(value as ID)

            else -> (target as okhttp3.WebSocket).close(1001, null)
        }
    }
}
