/*
 * Holds an id, plain text and an optional style; createRenderer returns a new TextViewHolder.
 */
package app.ui.component

import app.optionspicker.TextStyle
import app.ui.components.TextViewHolder
import app.ui.components.ViewHolderFactory

class TextComponent(
    override val id: String,
    val text: String,
    val textStyle: TextStyle?
) : Component() {
    override fun createRenderer(): ViewHolderFactory = TextViewHolder()
}
