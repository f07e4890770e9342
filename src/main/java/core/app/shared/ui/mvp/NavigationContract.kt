package core.app.shared.ui.mvp

import core.app.shared.model.screen.Destination

/** A screen that opens other screens. */
interface NavigationContract {
    fun navigateTo(destination: Destination)
    fun openCheckout()
}
