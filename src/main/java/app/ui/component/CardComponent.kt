/*
 * Carries a card's optional label, literal secondary text, count, click handler and an extra label
 * defaulting to null; createRenderer returns a new DropDownViewHolderFactory each call.
 */
package app.ui.component

import app.ui.components.DropDownViewHolderFactory
import app.ui.components.ViewHolderFactory
import app.ui.resources.LiteralText
import app.ui.resources.TextResource as OptionalStringResource

class CardComponent(
    override val id: String,
    val model: OptionalStringResource?,
    val secondaryModel: LiteralText?,
    val count: Int?,
    val onClick: (() -> Unit)?,
    val extra: OptionalStringResource? = null
) : Component() {

    override fun createRenderer(): ViewHolderFactory = DropDownViewHolderFactory()
}
