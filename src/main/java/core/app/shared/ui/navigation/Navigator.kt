package core.app.shared.ui.navigation

import android.content.Intent
import core.app.shared.model.screen.Destination

/** Makes the intent that opens a destination's screen. */
interface Navigator {
    fun createIntent(destination: Destination): Intent
}
