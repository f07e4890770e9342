/*
 * Dispatches on kind to show the floor-pricing help article, clear a Boolean state, or read the
 * customer sheet's launch arguments.
 */
package app.editlisting

import android.os.Parcelable
import app.support.EventState
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.CustomerSheetContract
import com.dallaza.android.feature.edit_listing.ListingManagementActivity

internal class ListingActionHandler(@JvmField val target: Any?, @JvmField val kind: Int) : lv.a_2<Any?> {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                (this.target as ListingManagementActivity).intercomManager
                    .showArticle(EventState.EventStateCanceled.FloorPricing)
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = this.target as L0.n0_2<Boolean>
                state.value = false
                return Unit
            }
            else -> {
                // Here target is the CustomerSheetActivity whose launch intent carries the args
                // extra.
                val activity = this.target as CustomerSheetActivity
                val intent = activity.intent
                @Suppress("DEPRECATION")
                return intent.getParcelableExtra<Parcelable>("args") as CustomerSheetContract.a_2?
            }
        }
    }
}
