/*
 * Immutable pair of a draft ID and a MoneyInput selling price.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class ChangeDraftSellingPriceInput(
    val draftId: ID,
    val sellingPrice: MoneyInput
)
