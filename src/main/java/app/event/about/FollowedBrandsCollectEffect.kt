/*
 * Suspends collecting followedBrandsFlow, passing each emitted brand's id, its name and true to
 * the callback.
 */
package app.event.about

import com.dallaza.android.core.model.id.ID

internal suspend fun FollowedBrandsCollectEffect(
    viewModel: AboutViewModel,
    onBrandClick: (ID, String, Boolean) -> Unit,
) {
    viewModel.followedBrandsFlow.collect { organizerBrand ->
        onBrandClick(organizerBrand.id, organizerBrand.name, true)
    }
}
