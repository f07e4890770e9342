/*
 * Turns a single-argument callback into one of two actions, chosen by kind. Kind 0 opens
 * NewTicketsActivity for a past event, and every other kind passes a payment result to an
 * onboarding sink. The target and value are cast unchecked, so they must match the kind.
 */
package app.tickets.root

import android.app.Activity
import android.content.Intent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.NewTicketsActivity
import onboarding.OnboardingSink
import onboarding.OnboardingViewModel
import payments.PaymentResult

class DispatchingActivityFunction(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Only 0 has its own branch, so 1, 5 or -1 all take the payment branch.
        when (kind) {
            0 -> {
                val activity = target as Activity
                val eventId = value as ID
                val intent = Intent(activity, NewTicketsActivity::class.java)
                    .putExtra("event_id", eventId)
                    .putExtra("past_event", true)
                activity.startActivity(intent)
            }
            else -> {
                val sink = target as OnboardingSink
                val result = value as PaymentResult
                sink.send(
                    OnboardingViewModel.Completed(result.paymentId)
                )
            }
        }
    }
}
