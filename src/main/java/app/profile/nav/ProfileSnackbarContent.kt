/*
 * Renders the screen's snackbar host for the given host state through ScreenSnackbar.snackbarHost,
 * skipping when the p2 bits equal 2 and composer.i() is true.
 */
package app.profile.nav

import G0.F7_2
import screen.ScreenSnackbar

class ProfileSnackbarContent(val snackbarHostState: F7_2) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as L0.h_2
        if ((p2 as Number).toInt() and 3 == 2 && composer.i()) {
            composer.E()
        } else {
            ScreenSnackbar.snackbarHost(snackbarHostState, null, composer, 6, 2)
        }
    }
}
