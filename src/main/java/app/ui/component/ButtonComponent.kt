/*
 * Carries a button's optional label and click handler, an optional icon, label and icon style
 * resources, an enabled flag defaulting to false and a minimum width defaulting to 8.
 */
package app.ui.component

import androidx.annotation.StyleRes
import app.ui.components.TextSectionViewHolderFactory
import app.ui.components.ViewHolderFactory
import app.ui.resources.TextResource as OptionalStringResource
import app.ui.resources.StringResource

class ButtonComponent(
    override val id: String,
    val model: OptionalStringResource?,
    @JvmField val onClick: (() -> Unit)? = null,
    val icon: StringResource? = null,
    @StyleRes val labelAppearance: Int = R.style.button_component_label_appearance,
    @StyleRes val iconAppearance: Int = R.style.button_component_icon_appearance,
    val enabled: Boolean = false,
    val minWidth: Int = 8
) : Component() {

    /**
     * Each call returns a new TextSectionViewHolderFactory.
     */
    override fun createRenderer(): ViewHolderFactory = TextSectionViewHolderFactory()
}
