/*
 * Holds a GraphQL fragment for one labelled filter field with an optional current value and its
 * label/value options.
 */
package apollo.fragment

import app.graphql.FilterTypeEnum
import com.apollographql.apollo.api.Fragment

data class IdentityField(
    val name: String,
    val label: String,
    val value: String?,
    val type: FilterTypeEnum,
    val options: List<Option>
) : Fragment.Data {

    data class Option(
        val label: String,
        val value: String
    )
}
