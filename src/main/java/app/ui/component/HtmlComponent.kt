/*
 * Carries an HTML body, a text appearance and an optional link-tap callback. Data-class equality
 * compares all four properties, and the short constructor fixes the id to "MESSAGE" for every
 * instance it builds.
 */
package app.ui.component

import app.ui.components.HtmlViewHolderFactory
import app.ui.components.ViewHolderFactory

data class HtmlComponent(
    override val id: String,
    val body: String,
    val textAppearance: Int,
    val onLinkTapped: ((String) -> Unit)?
) : Component() {

    // Text appearance is a style resource id
    constructor(
        onLinkTapped: ((String) -> Unit)?,
        body: String
    ) : this("MESSAGE", body, R.style.info_view_model_text_appearance, onLinkTapped)

    override fun createRenderer(): ViewHolderFactory = HtmlViewHolderFactory()
}
