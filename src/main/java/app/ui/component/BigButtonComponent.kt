/*
 * Carries a big button's optional label, its state, an optional click handler and padding (both
 * sides default to 8), and createRenderer returns a new BigButtonViewHolderFactory each call.
 */
package app.ui.component

import app.ui.components.BigButtonViewHolderFactory
import app.ui.components.ViewHolderFactory
import app.ui.resources.TextResource as OptionalStringResource
import com.dallaza.android.ui.legacy.components.view.BigButtonView

class BigButtonComponent(
    override val id: String,
    val model: OptionalStringResource?,
    val state: BigButtonView.ButtonState,
    val onClick: (() -> Unit)?,
    val horizontalPadding: Int = 8,
    val verticalPadding: Int = 8,
) : Component() {
    override fun createRenderer(): ViewHolderFactory = BigButtonViewHolderFactory()
}
