/*
 * Reports a "Cross Sell Product Shown" event for missed event cover at the checkout step. It fires
 * at most once while the flag stays true: the first call sets the flag and tracks, and later calls
 * do nothing.
 */
package app.checkout

import androidx.compose.runtime.MutableState
import com.dallaza.android.tracking.source.CrossSelling
import app.tracking2.TrackingSinks

class CrossSellTracker(
    private val flagState: MutableState<Boolean>,
    private val analytics: TrackingSinks,
    private val isPreSelected: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (!flagState.value) {
            // The flag is set before tracking, so a repeat invocation cannot send a second event.
            flagState.value = true
            val crossSelling = analytics.crossSelling
            val productName = CrossSelling.Product.MissedEventCover.name
            val stepName = CrossSelling.Step.Checkout.text
            crossSelling.tracker(
                listOf("rudder_event"),
                "Cross Sell Product Shown",
                mapOf(
                    "product" to productName,
                    "step" to stepName,
                    "isPreSelected" to isPreSelected,
                ),
            )
        }
    }
}
