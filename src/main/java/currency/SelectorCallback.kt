/*
 * Routes one input to a target by kind: 0 stores a query string in a MutableState, 1 passes an ID
 * to a callback, and any other value shows an error snackbar on an EventTypeFragment.
 */
package currency

import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import errors.ErrorSnackbars

// One callback class shared by several call sites; kind selects the behaviour
class SelectorCallback(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (this.kind) {
            0 -> {
                // The casts are unchecked here, so target and input must match the kind or the
                // cast throws.
                val target = this.target as MutableState<String>
                val query = input as String
                target.value = query
            }

            1 -> {
                val target = this.target as Function1<ID, Unit>
                target(input as ID)
            }

            else -> {
                val target = this.target as EventTypeFragment
                val error = input as Throwable
                ErrorSnackbars.show(target, error)
            }
        }
    }
}
