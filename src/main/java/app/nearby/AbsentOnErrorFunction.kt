/*
 * Maps any Throwable to an absent Apollo Optional.
 */
package app.nearby

import com.apollographql.apollo.api.Optional

class AbsentOnErrorFunction : (Throwable) -> Any {
    override fun invoke(p1: Throwable): Any = com.apollographql.apollo.api.Optional.Absent
}
