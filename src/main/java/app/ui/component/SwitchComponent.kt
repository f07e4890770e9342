package app.ui.component

import app.eventdetail.SwitchModel
import app.ui.components.InputRowViewHolderFactory
import app.ui.components.ViewHolderFactory

/**
 * Both model and onCheckedChange may be null; the callback receives a Boolean.
 */
class SwitchComponent(
    override val id: String,
    val model: SwitchModel?,
    val onCheckedChange: ((Boolean) -> Unit)?,
) : Component() {
    override fun createRenderer(): ViewHolderFactory = InputRowViewHolderFactory()
}
