/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime: an instance holds the single input
 * variable, serializeVariables writes it as JSON under the "input" key, and the response adapter
 * turns the server reply into the nested Data, FollowArtist, Artist and Error classes. id,
 * document and name all return companion constants, so every instance reports the same operation.
 * rootField pairs the mutation root type with FollowArtistSelections.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.ArtistErrorCode
import app.graphql.FollowArtistInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.FollowArtistSelections
import apollo.adapter.`FollowArtistMutation_ResponseAdapter$Data`
import apollo.type.adapter.FollowArtistInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

public data class FollowArtistMutation(
    val input: FollowArtistInput,
) : Mutation<FollowArtistMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key is written before its value, and withDefaultValues is not consulted, so the
        // input is always sent as given.
        writer.name("input")
        FollowArtistInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value = this.input)
    }

    override fun adapter(): Adapter<Data> = `FollowArtistMutation_ResponseAdapter$Data`.obj(false)

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data", type = MutationDefinitions.mutationType,
        ).selections(selections = FollowArtistSelections.followArtistSelections).build()

    public data class Data(
        val followArtist: FollowArtist?,
    ) : Mutation.Data

    public data class FollowArtist(
        val artists: List<Artist>,
        val errors: List<Error>?,
    )

    public data class Artist(
        val isFollowedByViewer: Boolean,
    )

    public data class Error(
        val code: ArtistErrorCode,
        val message: String,
    )

    public companion object {
        /**
         * id() returns this fixed string as the operation's identifier, kept apart from the
         * document text.
         */
        public const val OPERATION_ID: String =
            "ab30c81d3cca01cdefde83e6e64eee76b0ef2bc1078fd004347b59f69b7a7cf7"

        /**
         * The ${'$'} escapes put a literal dollar sign in the text, so the server reads $input as
         * a variable. Being a getter, the string is built on each access.
         */
        public val OPERATION_DOCUMENT: String
            get() = "mutation FollowArtist(${'$'}input: FollowArtistInput!) { followArtist(input: ${'$'}input) { artists { isFollowedByViewer } errors { code message } } }"

        public const val OPERATION_NAME: String = "FollowArtist"
    }
}
