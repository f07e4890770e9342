/*
 * Maps one argument to a result chosen by kind. Kind 0 returns a Payout's id. Kind 1 passes the
 * semantics receiver with a fixed label to F1.A_2.n and returns Unit. Kind 2 and every other kind
 * return what HomeItemKt.h or MessagesDestinationKt.b give for the value.
 */
package editlisting

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.dallaza.android.core.model.payouts.Payout
import io.intercom.android.sdk.m5.components.HomeItemKt
import io.intercom.android.sdk.m5.navigation.MessagesDestinationKt

class DispatchLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as Payout).id
            1 -> {
                F1.A_2.n("CircularProgressIndicator", value as SemanticsPropertyReceiver)
                Unit
            }
            2 -> HomeItemKt.h(value as h1.e_2)
            else -> MessagesDestinationKt.b(value as b0.s_2)
        }
    }
}
