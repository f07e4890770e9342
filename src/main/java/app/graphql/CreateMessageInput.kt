/*
 * Case message input; attachments may be absent, null, or hold null entries.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class CreateMessageInput(
  val attachments: Optional<List<CaseMessageAttachmentInput?>?>,
  val caseId: ID,
  val message: String
)
