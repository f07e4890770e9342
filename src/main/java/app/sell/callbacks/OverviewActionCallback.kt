/*
 * Ignores its argument and runs one of three actions chosen by id, casting the nullable receiver
 * to the type each branch needs. Only the last branch tolerates a null receiver, and in that case
 * it calls nothing.
 */
package app.sell.callbacks

import com.dallaza.android.R
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment

class OverviewActionCallback(
    private val receiver: Any?,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (id) {
            0 -> run {
                receiver as DorsaVelOverviewFragment
                I3.a_2.b(R.id.editListingInformation, Zb.a_2.b(receiver))
            }
            1 -> run {
                receiver as com.stripe.android.ixretix.embedded.manage.a_2
                receiver.f.get().a(com.stripe.android.ixretix.embedded.manage.g_2.a_2.a_3)
            }
            else -> run {
                (receiver as y1.x1_2?)?.b()
            }
        }
    }
}
