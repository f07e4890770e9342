/*
 * Handles a url callback by kind. For 0 it forwards the url, which may be null, to target. Any
 * other kind ignores the url and flips a MutableState<Boolean>.
 */
package app.cart

import androidx.compose.runtime.MutableState

class CartUrlToggleHandler(val target: Any, val kind: Int) : Function1<String?, Unit> {
    override fun invoke(url: String?) {
        when (kind) {
            0 -> (target as (String?) -> Unit).invoke(url)

            else -> run {
                val state = target as MutableState<Boolean>
                state.value = !state.value
            }
        }
    }
}
