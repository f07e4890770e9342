/*
 * Describes one KYC section row for a component list: its id, title and explanation resources,
 * verified flag and button callback. Rendering is handed to KycSectionViewHolderFactory.
 */
package app.kyc

import app.ui.component.Component as ListItemBase
import app.userdetails.kyc.KycSectionViewHolderFactory
import app.ui.components.ViewHolderFactory
import app.ui.resources.StringResource

public data class KycSectionComponent(
    override val id: String,
    val title: StringResource,
    val explanation: StringResource,
    val isVerified: Boolean,
    val onButtonClick: () -> Unit
) : ListItemBase() {

    /**
     * Returns id unchanged, so two items with the same id share a key.
     */
    fun key(): String {
        return id
    }

    /**
     * Returns the factory that creates the view holder for this item.
     */
    override fun createRenderer(): ViewHolderFactory {
        return KycSectionViewHolderFactory()
    }
}
