/*
 * Describes a GraphQL mutation that sends removeTagsFromFavorites with a single
 * RemoveTagsFromFavoriteInput object and reads back only the viewer's id. The Apollo runtime uses
 * id, document and name to identify the request. serializeVariables writes the input under the
 * variable name "input" through its input adapter. adapter() parses the response into Data, whose
 * nested Viewer mirrors the selection viewer { id }.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.RemoveTagsFromFavoriteInput
import app.graphql.selections2.RemoveTagsFromFavoritesSelections
import apollo.adapter.RemoveTagsFromFavoritesMutation_ResponseAdapter
import apollo.type.adapter.RemoveTagsFromFavoriteInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Equality covers the whole input value, so two mutations are equal exactly when their inputs are
 * equal.
 */
data class RemoveTagsFromFavoritesMutation(
    val input: RemoveTagsFromFavoriteInput,
) : Mutation<RemoveTagsFromFavoritesMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String = "3efcdb8f830d13e136a9b48eeb666c271b0858b830fdc9a2c4e2a6c45278f67a"

        /**
         * ${'$'} keeps the variable marker literal inside the Kotlin string; the name input must
         * match the key written in serializeVariables.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation RemoveTagsFromFavorites(${'$'}input: RemoveTagsFromFavoriteInput!) { removeTagsFromFavorites(input: ${'$'}input) { viewer { id } } }"

        const val OPERATION_NAME: String = "RemoveTagsFromFavorites"
    }

    /**
     * Uses the compiled selections from RemoveTagsFromFavoritesSelections, rooted at the mutation
     * type under "data".
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = RemoveTagsFromFavoritesSelections.removeTagsSelections)
        .build()

    override fun adapter(): Adapter<Data> = RemoveTagsFromFavoritesMutation_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ): Unit {
        // The input value goes out as a nested JSON object through the input adapter, which is
        // wrapped with obj(false) to write it as an object.
        writer.name("input")
        RemoveTagsFromFavoriteInput_InputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value = input)
    }

    data class Data(
        val removeTagsFromFavorites: RemoveTagsFromFavorites,
    ) : Mutation.Data

    data class Viewer(
        val id: ID,
    )

    data class RemoveTagsFromFavorites(
        val viewer: Viewer,
    )
}
