/*
 * Describes the response shape of a node lookup by id that reads social-profile fields from
 * SocialProfileSelections.socialProfileFields. The node field's id argument is read from the
 * operation's id variable. Its selections wrap those fields in two nested SocialProfile fragments,
 * each paired with a non-null __typename. The lists are declared from the innermost out, because
 * each later property reads an earlier one while the object initializes.
 */
package app.graphql.selections2

import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.SocialProfileSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object NodeSocialProfileSelections {
    /**
     * The innermost level: the profile fields are applied only when __typename resolves to
     * SocialProfile, the sole entry in the possible-types list.
     */
    val socialProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            "SocialProfile",
            listOf("SocialProfile")
        ).selections(SocialProfileSelections.socialProfileFields).build()
    )
    /**
     * This repeats the same type condition around the level above, so the profile fields end up
     * two fragment levels under node.
     */
    val socialProfileFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            "SocialProfile",
            listOf("SocialProfile")
        ).selections(socialProfileSelections).build()
    )
    /**
     * The argument definition comes from QueryFields.idPageArg, and its value is resolved from the
     * id variable; node itself is nullable, so a missing object yields no profile data.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = NodeInterfaceType.type
        ).arguments(listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()))
            .selections(socialProfileFragmentSelections)
            .build()
    )
}
