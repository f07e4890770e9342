package app.injection3

import com.dallaza.android.feature.payouts.PayoutsActivity

/**
 * When invoked, launches the intent built by the activity's contactIntentFactory, using that same
 * activity.
 */
class ContactIntentStarter(
    val activity: PayoutsActivity
) : () -> Unit {

    override fun invoke() {
        activity.startActivity(activity.contactIntentFactory.createIntent())
    }
}
