/*
 * Defines a single-variable GraphQL mutation for the Apollo runtime that follows the same path as
 * the artist mutation. The input is serialized under the "input" key, and the reply is parsed into
 * Data, FollowOrganizerBrand and Error. Unlike the artist mutation, the reply has no success
 * payload. It holds only an optional error list, so callers judge the outcome from that list
 * alone.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ErrorCodeType
import app.graphql.FollowOrganizerBrandInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.FollowOrganizerBrandSelections
import apollo.adapter.`FollowOrganizerBrandMutation_ResponseAdapter$Data`
import apollo.type.adapter.FollowOrganizerBrandInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

public data class FollowOrganizerBrandMutation(
    val input: FollowOrganizerBrandInput,
) : Mutation<FollowOrganizerBrandMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // obj(false) wraps the generated input adapter as an object adapter. The enclosing JSON
        // object is opened and closed by the caller around this name/value pair.
        FollowOrganizerBrandInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value = this.input)
    }

    override fun adapter(): Adapter<Data> = `FollowOrganizerBrandMutation_ResponseAdapter$Data`.obj(false)

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data", type = MutationDefinitions.mutationType,
        ).selections(selections = FollowOrganizerBrandSelections.followOrganizerBrandFields).build()

    public data class Data(
        val followOrganizerBrand: FollowOrganizerBrand?,
    ) : Mutation.Data

    public data class FollowOrganizerBrand(
        val errors: List<Error>?,
    )

    public data class Error(
        val code: ErrorCodeType,
        val message: String,
    )

    public companion object {
        public const val OPERATION_ID: String =
            "a2a2f07db6df3f83a248b6d876266431da87c69b6d9c1564505de5e37789def4"

        /**
         * The document selects only errors { code message }, matching the single field of
         * FollowOrganizerBrand that the adapter fills.
         */
        public val OPERATION_DOCUMENT: String
            get() = "mutation FollowOrganizerBrand(${'$'}input: FollowOrganizerBrandInput!) { followOrganizerBrand(input: ${'$'}input) { errors { code message } } }"

        public const val OPERATION_NAME: String = "FollowOrganizerBrand"
    }
}
