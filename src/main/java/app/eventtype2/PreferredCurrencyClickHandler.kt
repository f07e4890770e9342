/*
 * Click callback that first records a preferred-currency selector click tagged with the listing
 * overview origin. Only after that does it start the activity from the fragment's preferred
 * currency intent factory.
 */
package app.eventtype2

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import com.dallaza.android.tracking.source.Account.Origin

class PreferredCurrencyClickHandler(private val fragment: EventTypeFragment) : Function1<Unit, Unit> {
    override operator fun invoke(unit: Unit) {
        fragment.orwell.accountEvents.preferredCurrencySelectorClicked(Origin.ListingOverview.text)
        val preferredCurrencyFactory = fragment.preferredCurrencyFactory
        fragment.startActivity(preferredCurrencyFactory.createIntent())
    }
}
