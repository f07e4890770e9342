/*
 * Combines each StripeIntent with the held FinancialConnectionsSession into a ug.b_2 value,
 * passing null as the third argument.
 */
package app.venue.ui

import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.model.StripeIntent

internal class SessionIntentHandler(
    private val session: FinancialConnectionsSession,
) : (StripeIntent) -> ug.b_2 {
    override fun invoke(intent: StripeIntent): ug.b_2 {
        return ug.b_2(intent, ug.b_2.c_2(session), null)
    }
}
