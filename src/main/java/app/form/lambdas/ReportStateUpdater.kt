/*
 * One function object whose behaviour depends on mode. Mode 0 casts target to UserReportViewModel
 * and stores the string argument as additionalInfo. Any other mode casts target to CounterKind and
 * returns an IdentityState copy with that counter incremented. Wrong types throw
 * ClassCastException.
 */
package app.form.lambdas

import userreport.UserReportViewModel

class ReportStateUpdater(
    val target: Any,
    val mode: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (mode) {
            0 -> {
                val c = target as UserReportViewModel
                c.mutableUiState.value = c.uiState.value.copy(additionalInfo = p1 as String)
                // Mode 0 changes the view model in place, so its return value carries nothing.
                return Unit
            }
            else -> {
                val c = target as CounterKind
                val state = p1 as IdentityState
                return when (c) {
                    // A null counter becomes 1; a value of 2 becomes 3.
                    CounterKind.Submitted -> state.copy(d = (state.d?.plus(1)) ?: 1)
                    CounterKind.Attempt -> state.copy(e = (state.e?.plus(1)) ?: 1)
                    CounterKind.Confirmed -> state.copy(f = (state.f?.plus(1)) ?: 1)
                }
            }
        }
    }
}
