/*
 * Chooses by kind: kind 0 takes a FeedBlock and does nothing, kind 1 sets the argument's a to
 * false, and any other kind returns c of the argument.
 */
package app.norvenia

import app.listing2.FeedBlock
import io.intercom.android.sdk.m5.navigation.c

class MiscNavFunction(
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val p1 = p1 as FeedBlock
                return Unit
            }
            1 -> {
                val p1 = p1 as n4.j0_2
                p1.a = false
                return Unit
            }
            else -> {
                val p1 = p1 as b0.s_2
                return c(p1)
            }
        }
    }
}
