package editlisting

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.sell.flow.event.SelectEventFragment
import navigation.ScreenNavigator
import screens.Screen

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [receiver] is the object
 * the selected callback acts on.
 */
class CallbackAdapter(
    val receiver: Any,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // These casts are unchecked: receiver and value must have the types this kind expects, or
        // a ClassCastException is thrown.
        when (kind) {
            // Date picked: notify the wrapped action
            0 -> (receiver as Function0<*>).invoke()

            // Search stream failed: report the error through the fragment's logger
            1 -> (receiver as SelectEventFragment).logger.reportException(value as Throwable)

            2 -> {
                val navigator = receiver as ScreenNavigator
                val poppedScreen = value as Screen
                val popHandler = navigator.popHandler
                // Only a popped Summary screen reaches the pop handler; other screens are ignored.
                if (poppedScreen is Screen.Summary) {
                    popHandler.callback.onPopped()
                }
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here.
                val fragment = receiver as SelectEventFragment
                val event = value as Event
                fragment.viewModel.selectEvent(event.id, true)
            }
        }
    }
}
