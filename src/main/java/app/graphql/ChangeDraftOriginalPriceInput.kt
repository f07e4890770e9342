/*
 * Immutable pair of a draft ID and a MoneyInput original price.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class ChangeDraftOriginalPriceInput(
    val draftId: ID,
    val originalTicketPrice: MoneyInput
)
