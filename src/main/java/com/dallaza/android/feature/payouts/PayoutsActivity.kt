/*
 * Shows the payouts screen in Compose. When the launching intent carries a Payout under
 * EXTRA_PAYOUT, it first appends that payout to the injected model's payout list. That payout's id
 * becomes the screen's payoutId, and with no intent or no extra it is null. The model state is
 * replaced before setContent runs, so the screen's first composition comes after the update. Each
 * callback handed to the screen is remembered with the activity as key, so recompositions reuse
 * one instance instead of building a new lambda or object.
 */
package com.dallaza.android.feature.payouts

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import app.autobuy.ui.ClickHandler
import com.dallaza.android.core.model.payouts.Payout
import contact.navigation.ContactHelpNavigator
import help.IntercomManager
import app.navigation.MisaDexDetailsParams
import javax.inject.Inject
import app.injection3.ContactIntentStarter
import app.injection3.InjectedComponentActivity
import app.injection3.PayoutsIntercomCallback
import vn.PayoutsModel
import app.compose.host.PayoutsScreen
import app.braredor.OrganizerSection
import app.userdetails.intents.ExtraSurfaceCombinationsQuirkHolder
import app.userdetails.intents.MisaDexDetailsIntents

class PayoutsActivity : InjectedComponentActivity() {

    // region injected fields
    @Inject
    lateinit var bankDetailsIntentFactory: MisaDexDetailsIntents

    @Inject
    lateinit var kycIntentFactory: ExtraSurfaceCombinationsQuirkHolder

    @Inject
    lateinit var contactIntentFactory: ContactHelpNavigator

    @Inject
    lateinit var intercomManager: IntercomManager

    @Inject
    lateinit var payoutsModel: PayoutsModel
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A payout passed in by the caller is added to the list before the screen is shown
        val justAddedPayoutId = intent
            ?.let {
                // API 33 and up use the typed lookup, and older versions use the deprecated
                // untyped one with a safe cast, so an extra of another type yields null instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("EXTRA_PAYOUT", Payout::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>("EXTRA_PAYOUT") as? Payout
                }
            }
            ?.also { payout ->
                val state = payoutsModel.payoutsState
                // No duplicate check is made: the payout is appended to the end even if one with
                // the same id is already in the list.
                payoutsModel.payoutsState = state.copy(
                    payouts = state.payouts + payout
                )
            }
            ?.id

        setContent {
            OrganizerSection {
                PayoutsScreen(
                    payoutId = justAddedPayoutId,
                    finish = remember(this@PayoutsActivity) { { finish() } },
                    onEditPayoutMethod = remember(this@PayoutsActivity) { { startActivity(bankDetailsIntentFactory.createIntent(MisaDexDetailsParams.ACCOUNT)) } },
                    onVerifyIdentity = remember(this@PayoutsActivity) { ClickHandler(this@PayoutsActivity, 1) },
                    onOpenIntercom = remember(this@PayoutsActivity) { PayoutsIntercomCallback(this@PayoutsActivity) },
                    onOpenContactPage = remember(this@PayoutsActivity) { ContactIntentStarter(this@PayoutsActivity) }
                )
            }
        }
    }
}
