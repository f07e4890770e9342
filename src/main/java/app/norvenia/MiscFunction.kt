/*
 * Returns a result chosen by kind: Unit for a String, a Ticket's id, the result of b for the
 * argument, or Unit after calling d on it. Each branch casts first, so a wrong type throws.
 */
package app.norvenia

import com.dallaza.android.core.model.Ticket
import io.intercom.android.sdk.m5.navigation.b

class MiscFunction(
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val p1 = p1 as String
                return Unit
            }
            1 -> {
                val p1 = p1 as Ticket
                return p1.id
            }
            2 -> {
                val p1 = p1 as b0.s_2
                return b(p1)
            }
            else -> {
                var p1 = p1 as f1.o0_2
                p1.d(p1.Q0(-48))
                return Unit
            }
        }
    }
}
