/*
 * Suspends collecting unfollowedBrandsFlow, passing each emitted brand's id, its name and false to
 * the callback.
 */
package app.event.about

import com.dallaza.android.core.model.id.ID

suspend fun UnfollowedBrandsCollectEffect(
    viewModel: AboutViewModel,
    onBrandClick: (ID, String, Boolean) -> Unit,
) {
    viewModel.unfollowedBrandsFlow.collect { organizerBrand ->
        onBrandClick(organizerBrand.id, organizerBrand.name, false)
    }
}
