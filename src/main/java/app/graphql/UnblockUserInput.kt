/*
 * Input carrying only the ID of the user to unblock.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class UnblockUserInput(
    val id: ID
)
