/*
 * Implements one (Any?) -> Any? callback whose behaviour depends on the integer kind. For kind 0,
 * it takes the content of an Event2 if it is unhandled and shows it as an error snackbar on the
 * fragment target. For any other kind, it builds and returns an Intent from the
 * CollectBankAccountActivity target to FinancialConnectionsSheetLiteActivity, carrying the Stripe
 * args as an extra.
 */
package sell.flow.draftupload

import android.content.Intent
import app.support.Event2
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.dallaza.android.feature.sell.flow.upload_existing_draft.TicketUploadExistingDraftFragment
import ui.snackbar.ErrorSnackbars

class DraftUploadSideEffectLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        val fragment = target as TicketUploadExistingDraftFragment
        val event = p1 as Event2<*>
        // The safe cast means content that is not a Throwable, or none at all, shows nothing.
        val throwable = event.takeIfUnhandled() as? Throwable
        if (throwable != null) {
          ErrorSnackbars.showError(fragment, throwable)
        }
      }
      else -> {
        val stripeArgs = p1 as FinancialConnectionsSheetActivityArgs
        val stripeIntent =
          Intent(target as CollectBankAccountActivity, FinancialConnectionsSheetLiteActivity::class.java)
        stripeIntent.addFlags(65536)
        stripeIntent.putExtra("FinancialConnectionsSheetActivityArgs", stripeArgs)
        return stripeIntent
      }
    }
    // The kind 0 path falls through to here, so it returns Unit rather than an Intent.
    return Unit
  }
}
