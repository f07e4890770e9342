/*
 * Runs one of three zero-argument actions picked by kind. They are opening KycActivity without
 * basic fields, routing an n4.X_2 to the ViewTicketStep route, or handing a ReloadContinuation for
 * the payouts view model to Hw.g_2.c. Each branch casts target to its own type and returns Unit.
 */
package app.editlisting

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.search.CategorizationStep
import app.ui.compose4.PayoutsViewModel
import app.ui.compose4.ReloadContinuation
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity

internal class KycOrRefreshHandler(@JvmField val target: Any?, @JvmField val kind: Int) : lv.a_2<Any?> {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val activity = this.target as ListingManagementActivity
                val kycIntentFactory = activity.kycIntentFactory
                // The factory's context only sets the Intent's package context; the listing
                // activity itself starts KycActivity.
                val intent = Intent(kycIntentFactory.context as Context, KycActivity::class.java)
                    .putExtra("open_basic_fields", false)
                activity.startActivity(intent)
                return Unit
            }
            1 -> {
                n4.E_2.h(this.target as n4.X_2, CategorizationStep.ViewTicketStep.route, null, 6)
                return Unit
            }
            else -> {
                val viewModel = this.target as PayoutsViewModel
                Hw.g_2.c(
                    viewModel.viewModelScope,
                    viewModel.dispatchers.io,
                    null,
                    ReloadContinuation(viewModel, null),
                    2
                )
                return Unit
            }
        }
    }
}
