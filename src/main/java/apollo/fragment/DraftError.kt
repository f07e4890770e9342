/*
 * Describes a draft error with its code, field, message and a list of actions, each carrying a
 * label, url and style.
 */
package apollo.fragment

import app.graphql.DraftErrorCode
import app.graphql.ErrorActionStyle
import com.apollographql.apollo.api.Fragment

data class DraftError(
    val code: DraftErrorCode,
    val field: String,
    val message: String,
    val actions: List<Action>
) : Fragment.Data {
    data class Action(
        val label: String,
        val url: String,
        val variant: ErrorActionStyle
    )
}
