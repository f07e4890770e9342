/*
 * One callback type whose held value must match its kind: a () -> Unit for kind 0 and a
 * MutableState<Boolean> otherwise, or the cast throws ClassCastException when it is invoked.
 */
package app.importfile

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

private class ImportedFileCallback(private val targetContent: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        // kind 0 handles an activity result, any other kind marks the held state as set
        when (kind) {
            0 -> {
                val activityResult = param as ActivityResult
                // A cancelled or any other non-OK result code does nothing.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    @Suppress("UNCHECKED_CAST")
                    (targetContent as () -> Unit)()
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                this.targetContent as MutableState<Boolean>
                val s = param as String
                // The state is set to true whatever the string holds, and nothing here sets it
                // back.
                this.targetContent.value = true
            }
        }
    }
}
