/*
 * Carries a non-null list of non-null IDs as GraphQL input.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class RemoveCheckoutItemsInput(
    val ids: List<ID>,
)
