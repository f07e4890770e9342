/*
 * Describes the response shape of a node lookup by id that reads social-profile data.
 * nodeSelections takes its id from the operation's id variable and nests two SocialProfile
 * type-conditioned fragments, each preceded by __typename, with the innermost one holding
 * SocialProfileQueries.profileSelections. Properties are declared innermost first so each is
 * initialized before the next reads it.
 */
package app.graphql.selections2

import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.SocialProfileQueries
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object NodeSelections4 {
    /**
     * The fragment's fields apply only when the returned __typename is SocialProfile, the single
     * possible type listed.
     */
    val socialProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledNotNullType(StringScalarType.type)).build(),
        CompiledFragment.Builder(
            "SocialProfile",
            listOf("SocialProfile")
        ).selections(SocialProfileQueries.profileSelections).build()
    )
    /**
     * This wraps the level above in the same SocialProfile condition, so the shared profile fields
     * sit two fragment levels below node.
     */
    val socialProfileFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledNotNullType(StringScalarType.type)).build(),
        CompiledFragment.Builder(
            "SocialProfile",
            listOf("SocialProfile")
        ).selections(socialProfileSelections).build()
    )
    /**
     * node is a nullable Node-interface field; its argument is bound to CompiledVariable("id"), so
     * the value comes from the operation variables at run time rather than being fixed here.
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
