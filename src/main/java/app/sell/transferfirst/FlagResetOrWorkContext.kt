package app.sell.transferfirst

import androidx.compose.runtime.MutableState
import com.stripe.android.identity.IdentityActivity

// Shared body: [second] picks between resetting a flag and returning the activity's work context.
internal class FlagResetOrWorkContext(
    private val first: Any,
    private val second: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        // A non-zero selector returns the activity's work context; zero clears the flag and
        // returns Unit.
        if (second != 0) {
            return (first as IdentityActivity).workContext
        } else {
            (first as MutableState<Boolean>).value = false
            return Unit
        }
    }
}
