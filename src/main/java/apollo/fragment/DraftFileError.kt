/*
 * Holds one draft file error as Apollo fragment data; every field is nullable, so any may be null.
 */
package apollo.fragment

import app.graphql.DraftFileErrorType2 as DraftFileErrorType
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class DraftFileError(
    val type: DraftFileErrorType?,
    val message: String?,
    val proposalEventId: ID?,
    val proposalEventTitle: String?
) : Fragment.Data
