/*
 * Input to start a case, with a hash string and a listing id, both required.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class StartCaseInput(
    val hash: String,
    val listingId: ID
)
