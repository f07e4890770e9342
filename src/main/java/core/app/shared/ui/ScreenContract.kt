package core.app.shared.ui

import android.os.Bundle
import core.app.shared.ui.state.ScreenState

/** A screen as its presenter sees it. */
interface ScreenContract {
    fun hideKeyboard()
    fun render(state: ScreenState)
    fun getExtras(): Bundle?
}
