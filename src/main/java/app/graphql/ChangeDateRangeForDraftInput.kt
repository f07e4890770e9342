/*
 * Pairs a draft's ID with the new date range to apply.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class ChangeDateRangeForDraftInput(
    val dateRange: DateRangeInput,
    val draftId: ID,
)
