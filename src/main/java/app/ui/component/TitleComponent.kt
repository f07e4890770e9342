/*
 * Holds an optional title, an optional click handler and an icon resource id; the two-argument
 * constructor fixes the id to "TITLE" and supplies a default icon, so its instances share one id.
 */
package app.ui.component

import app.ui.components.BottomSheetTitleViewHolderFactory
import app.ui.components.ViewHolderFactory
import app.ui.resources.StringResource

class TitleComponent(
    override val id: String,
    val model: StringResource?,
    val onClick: (() -> Unit)?,
    val iconResId: Int,
) : Component() {

    // Default icon is a drawable resource id
    constructor(
        model: StringResource?,
        onClick: (() -> Unit)?
    ) : this("TITLE", model, onClick, R.drawable.title_component_on_click)

    override fun createRenderer(): ViewHolderFactory = BottomSheetTitleViewHolderFactory()
}
