/*
 * Renders badgeCount as text through a9_2.b, with most other arguments left null, zero or false.
 */
package account.summary

import G0.a9_2
import L0.h_2
import j0.w0_2
import kotlin.jvm.functions.Function3

class BadgeCount(private val badgeCount: Int) : Function3<w0_2, h_2, Int, Unit> {
    override fun invoke(
        scope: w0_2,
        composer: h_2,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.E()
        } else {
            // toString gives plain decimal, so 0 shows "0" and -2 shows "-2"; no upper cap is
            // applied here.
            a9_2.b(badgeCount.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
