/*
 * Error message supplier for failed lifecycle-callback registration, appending the throwable's
 * string form.
 */
package norlavo.render

class LifecycleCallbacksErrorLog(
    private val throwable: Throwable,
) : () -> String {
    override fun invoke(): String {
        return "Error registering activity lifecycle callbacks: $throwable"
    }
}
