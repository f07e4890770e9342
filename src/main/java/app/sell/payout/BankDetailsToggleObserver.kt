/*
 * Reacts to a Unit signal by posting a Boolean on the activity view model's valueEvent, chosen by
 * its value flag.
 */
package app.sell.payout

import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsFragment

internal class BankDetailsToggleObserver(
    private val fragment: MisaDexDetailsFragment
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        with(fragment) {
            val event = activityViewModel.valueEvent
            // When the flag is already true, false is posted and the flag stays true; otherwise
            // the flag is set first, then true is posted.
            if (activityViewModel.value == true) {
                event.postEvent(false)
                return@with
            }
            activityViewModel.value = true
            event.postEvent(true)
        }
    }
}
