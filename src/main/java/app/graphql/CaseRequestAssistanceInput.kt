/*
 * Input carrying the ID of the conversation for an assistance request.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class CaseRequestAssistanceInput(
    val conversationId: ID
)
