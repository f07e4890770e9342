package app.event.alerts

import com.stripe.android.paymentelement.embedded.form.FormActivity

class CallbackAction(
    private val target: Any,
    private val kind: Int
) : Function0<Unit> {
    // Kind 0 runs the wrapped callback; any other kind treats the target as a FormActivity
    // whose confirmation result, when present, is delivered before the activity finishes.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 0 requires a no-argument function target; any other target type throws
        // ClassCastException at the cast.
        when (kind) {
            0 -> (target as () -> Unit)()
            else -> (target as FormActivity).let { owner ->
                owner.confirmationHelper.a()?.also(owner::p)?.let { owner.finish() }
            }
        }
    }
}
