/*
 * Applies the wrapped RaffleQueries to a value and casts the result to a nullable list.
 */
package app.optionspicker

import io.sentry.U_2
import io.sentry.s1_2

class RaffleListMapper(private val target: Any?) :
    Bu.e_2<Any, List<*>?>, s1_2 {

    override fun apply(t: Any): List<*>? {
        return (target as RaffleQueries).invoke(t) as List<*>?
    }

    override fun b(trackID: U_2) {
        trackID.F(target as String)
    }

}
