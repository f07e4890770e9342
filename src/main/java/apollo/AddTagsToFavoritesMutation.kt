/*
 * Defines the AddTagsToFavorites GraphQL mutation for the Apollo client. A caller supplies an
 * AddTagsToFavoritesInput, which serializeVariables writes under the "input" variable used by
 * OPERATION_DOCUMENT. The server response is parsed by the generated response adapter into Data,
 * which holds only the viewer's id, since that is the only field the document selects.
 */
package apollo

import app.graphql.AddTagsToFavoritesInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.AddTagsToFavoritesSelections
import apollo.adapter.AddTagsToFavoritesMutation_ResponseAdapter
import apollo.type.adapter.AddTagsToFavoritesInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

data class AddTagsToFavoritesMutation(
    val input: AddTagsToFavoritesInput
) : Mutation<AddTagsToFavoritesMutation.Data> {
    data class Data(
        val addTagsToFavorites: AddTagsToFavorites
    ) : Mutation.Data
    data class AddTagsToFavorites(
        val viewer: Viewer
    )

    /**
     * Holds only id because the document selects nothing else on viewer; ID is the app's own
     * identifier type.
     */
    data class Viewer(val id: ID)

    override fun adapter(): Adapter<Data> = AddTagsToFavoritesMutation_ResponseAdapter.Data.obj(false)

    override fun document() = OPERATION_DOCUMENT
    override fun name() = "AddTagsToFavorites"

    override fun id() = OPERATION_ID

    // The whole response is read as a single "data" field of the mutation root type
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationDefinitions.mutationType)
        .selections(AddTagsToFavoritesSelections.addTagsToFavoritesSelections)
        .build()

    /**
     * Writes only the "input" key, whose name must match the $input variable in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        AddTagsToFavoritesInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    companion object {
        const val OPERATION_ID = "4e4996adcddf95ebbd7b34e38167f7bb2ca517c7cc0fa346e951b020212e9cd9"

        const val OPERATION_NAME = "AddTagsToFavorites"

        /**
         * The raw string is rebuilt on each access; ${'$'} yields a literal dollar sign so $input
         * is not taken as a Kotlin template.
         */
        val OPERATION_DOCUMENT: String
            get() = """mutation AddTagsToFavorites(${'$'}input: AddTagsToFavoritesInput!) { addTagsToFavorites(input: ${'$'}input) { viewer { id } } }"""
    }
}
