/*
 * Wraps one brand item as a no-argument action that passes that brand's id to the follow callback.
 */
package app.event.about

import com.dallaza.android.core.model.id.ID

internal class BrandActionRunnable(
    private val brandItem: AboutViewModel.OrganizerBrandVisualState,
    private val onFollowClick: (ID) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onFollowClick(brandItem.brand.id)
    }
}
