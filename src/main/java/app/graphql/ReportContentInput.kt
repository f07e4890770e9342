/*
 * Immutable pair of a content ID and a free-text reason string.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class ReportContentInput(
    val id: ID,
    val reason: String
)
