/*
 * Builds the GraphQL mutation that unfollows an organizer brand and maps its reply into Kotlin
 * types. The caller supplies the input object, and serializeVariables writes it as the single
 * "input" variable. The query text from document() is sent along with it. The response adapter
 * then reads the reply into Data, whose payload carries only a list of error codes and messages.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.ErrorCodeType
import app.graphql.MutationDefinitions
import app.graphql.UnfollowOrganizerBrandInput
import app.graphql.selections2.UnfollowOrganizerBrandSelections
import apollo.adapter.`UnfollowOrganizerBrandMutation_ResponseAdapter$Data`
import apollo.type.adapter.UnfollowOrganizerBrandInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class UnfollowOrganizerBrandMutation(
    val input: UnfollowOrganizerBrandInput
) : Mutation<UnfollowOrganizerBrandMutation.Data> {

    override fun adapter(): Adapter<Data> = `UnfollowOrganizerBrandMutation_ResponseAdapter$Data`.obj(false)

    /**
     * The input variable is declared non-null, matching the non-null Kotlin property, so
     * serializeVariables writes it on every call.
     */
    override fun document(): String = "mutation UnfollowOrganizerBrand(\$input: UnfollowOrganizerBrandInput!) { unfollowOrganizerBrand(input: \$input) { errors { code message } } }"

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField("data", MutationDefinitions.mutationType, null, emptyList(), emptyList(), UnfollowOrganizerBrandSelections.unfollowOrganizerBrandSelections)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        UnfollowOrganizerBrandInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    data class Data(
        val unfollowOrganizerBrand: UnfollowOrganizerBrandPayload?
    ) : Mutation.Data

    data class Error(
        val code: ErrorCodeType,
        val message: String
    )

    /**
     * Both the payload and its errors list may be null, so callers must check each before reading
     * error codes; toString labels the object with the mutation's field name rather than the class
     * name.
     */
    data class UnfollowOrganizerBrandPayload(
        val errors: List<Error>?
    ) {
        override fun toString(): String = "UnfollowOrganizerBrand(errors=$errors)"
    }

    companion object {
        const val OPERATION_NAME = "UnfollowOrganizerBrand"
        const val OPERATION_ID = "d72954bc649f7bc39fe0371f6415410374064ea40593ce8e29b44b6684b605d2"
    }
}
