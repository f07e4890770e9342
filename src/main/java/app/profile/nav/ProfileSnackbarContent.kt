package app.profile.nav

import androidx.compose.runtime.Composer

import androidx.compose.material3.SnackbarHostState
import screen.ScreenSnackbar

class ProfileSnackbarContent(val snackbarHostState: SnackbarHostState) :
    (Any?, Any?) -> Unit {
    /**
     * Skips when p2 and 3 equals 2 and composer.skipping is true. For example, p2 = 2 gives 2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ScreenSnackbar.snackbarHost(snackbarHostState, null, composer, 6, 2)
        }
    }
}
