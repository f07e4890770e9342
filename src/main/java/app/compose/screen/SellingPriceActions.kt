package app.compose.screen

import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceFragment
import app.support.EventState

/**
 * Kind 0 resets a boolean state to false; any other kind opens the floor pricing article
 * through the fragment's intercom manager.
 */
class SellingPriceActions(
    val target: Any,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            // Kind 0 writes false even when the state is already false.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = false
            }
            else -> {
                // Kind 1 needs the target to be a SellingPriceFragment, or the cast throws
                // ClassCastException.
                val intercomManager = (target as SellingPriceFragment).intercomManager
                intercomManager.showArticle(EventState.EventStateCanceled.FloorPricing)
            }
        }
    }
}
