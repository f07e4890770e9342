package app.ui.component

import app.eventdetail.SwitchModel
import app.ui.components.InputRowViewHolderFactory
import app.ui.components.ViewHolderFactory

/**
 * Both options and onChecked may be null; the callback receives a Boolean.
 */
class SwitchComponent(
    override val id: String,
    val options: SwitchModel?,
    val onChecked: ((Boolean) -> Unit)?,
) : Component() {
    override fun createRenderer(): ViewHolderFactory = InputRowViewHolderFactory()
}
