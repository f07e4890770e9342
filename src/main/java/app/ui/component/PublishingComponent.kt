/*
 * Extends BaseComponent rather than Component; getId always returns "PUBLISHING", so every
 * instance shares one id, and it renders via TicketsUploadViewHolderFactory.
 */
package app.ui.component

import app.ui.components.TicketsUploadViewHolderFactory
import app.ui.components.ViewHolderFactory
import app.ui.resources.StringResource

class PublishingComponent(
    val primaryModel: StringResource?,
    val secondaryModel: StringResource?
) : BaseComponent() {
    override fun getId(): String = "PUBLISHING"
    override fun createRenderer(): ViewHolderFactory = TicketsUploadViewHolderFactory()
}
