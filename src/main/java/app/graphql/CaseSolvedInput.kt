/*
 * Bundles a required case ID and message string as GraphQL input.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class CaseSolvedInput(
    val id: ID,
    val message: String,
)
