/*
 * Acts on a parameterless click by its integer kind, casting the untyped target to the type that
 * kind expects only when the click happens.
 */
package app.autobuy.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.payment.setup.AutoBuy
import com.dallaza.android.feature.payouts.PayoutsActivity
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity

// kind 0 clears the given state; any other kind opens the KYC screen from the payouts activity
class ClickHandler(
  private val target: Any,
  private val kind: Int
)
 : () -> Unit {
  
  override fun invoke() {
    when(kind) {
      0 -> {
        (target as MutableState<AutoBuy?>).value = null
      }
      else -> {
        (target as PayoutsActivity).let { activity ->
          val factory = activity.kycIntentFactory
          // The intent's context comes from the activity's KYC intent factory rather than from the
          // activity itself, so quirk must hold a Context or the cast throws.
          val context = factory.quirk as Context
          
          val intent = Intent(context, KycActivity::class.java)
            .putExtra("open_basic_fields", false)
          
          activity.startActivity(intent)
        }
      }
    }
  }
}
