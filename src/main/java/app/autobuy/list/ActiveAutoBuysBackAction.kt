package app.autobuy.list

import androidx.activity.ComponentActivity

/**
 * The auto-buys list's back arrow: the same as the system back, which closes the activity when
 * nothing else handles it.
 */
class ActiveAutoBuysBackAction(private val activity: ComponentActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
