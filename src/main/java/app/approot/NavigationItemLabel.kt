/*
 * Draws a tab's label by resolving its AppRootComposables.labels entry through D1.g_2.g and
 * passing the result to a9_2.b.
 */
package app.approot

import com.dallaza.android.core.ui.navigation.AppRootScreen
import G0.a9_2

class NavigationItemLabel(
    val screen: AppRootScreen,
) : lv.o_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as L0.h_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.i()) {
            composer.E()
        } else {
            // The !! throws when the screen has no label entry.
            val label = AppRootComposables.labels[screen]!!
            a9_2.b(
                D1.g_2.g(composer, label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
        return Unit
    }
}
