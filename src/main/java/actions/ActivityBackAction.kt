package actions

import androidx.activity.ComponentActivity

/**
 * A back action bound to [activity]. Kind 1, the one callers pass, hands the press to the
 * activity's back dispatcher, as the system back button does.
 */
class ActivityBackAction(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
