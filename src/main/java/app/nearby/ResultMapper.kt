/*
 * Dispatches on kind: kind 0 passes a Throwable to AbsentOnErrorFunction, giving Optional.Absent,
 * and other kinds run a MultiActionHandler and cast its result to k_2.
 */
package app.nearby

import app.evleza.monthlycalendar.MultiActionHandler
import com.apollographql.apollo.api.Optional
import xu.k_2
import Bu.e_2

class ResultMapper(
    @JvmField val function: Function1<*, *>,
    @JvmField val kind: Int
) : e_2 {

    override fun apply_2(p0: Any): Any = when (kind) {
        0 -> (function as AbsentOnErrorFunction).invoke(p0 as Throwable) as Optional<*>
        else -> (function as MultiActionHandler).invoke(p0) as k_2
    }
}
