/*
 * Loads a product for a signed-in organiser through the view model's repository.
 */
package app.checkout3

import app.orders.CheckoutState
import com.dallaza.android.core.model.id.ID
import kotlin.jvm.internal.Ref

suspend fun fetchProductAsLoggedInSuspend(
    viewModel: OrganiserCheckoutViewModel,
    product: Ref.ObjectRef<CheckoutState.Product?>,
    listingReference: ID,
    expectedVersion: Int,
    verificationToken: String
): Result<Product> {
    // The held product's id, or null when no product is held yet, goes in as the previous version.
    return viewModel.repository.execute(
        listingReference = listingReference,
        expectedVersion = expectedVersion,
        verificationToken = verificationToken,
        previousVersion = product.element?.id
    )
}
