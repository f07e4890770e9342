package app.closedloop2

import androidx.navigation.NavOptionsBuilder
import app.sell.progress.ProgressSliderCallback

/**
 * Navigation options that pop the back stack up to the main destination.
 */
class NavigateToMain : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) =
        builder.popUpTo("main", ProgressSliderCallback(1))
}
