/*
 * Describes the GraphQL mutation that adds a social link to an artist and reads back the artist's
 * full social link list plus any errors. The Apollo runtime takes the operation text, id and name
 * from the companion constants, writes the single input variable through serializeVariables, and
 * parses the reply with the response adapter into the nested Data classes. rootField gives the
 * same selection tree as a compiled field under the mutation root type.
 */
package apollo

import app.graphql.AddArtistSocialLinkInput
import app.graphql.ArtistErrorCode
import app.graphql.MutationDefinitions
import app.graphql.selections2.SocialProfileSelections2
import apollo.adapter.AddArtistSocialLinkMutation_ResponseAdapter
import apollo.type.adapter.AddArtistSocialLinkInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class AddArtistSocialLinkMutation(
    val input: AddArtistSocialLinkInput
) : Mutation<AddArtistSocialLinkMutation.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Parses the top-level data object of the response into Data with the response adapter.
     */
    override fun adapter(): Adapter<Data> = AddArtistSocialLinkMutation_ResponseAdapter.Data.obj(
        false
    )

    /**
     * Only the one required variable is written, so withDefaultValues is not read here.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The key must match the $input variable declared in OPERATION_DOCUMENT, or the server
        // cannot bind the value.
        writer.name("input")
        AddArtistSocialLinkInput_InputAdapter.obj(false).toJson(writer,
            customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = SocialProfileSelections2.addArtistSocialLinkSelections)
        .build()

    /**
     * Every level above socialLinks is nullable, so a caller must check addArtistSocialLink,
     * artist and errors before reading links.
     */
    data class Data(
        val addArtistSocialLink: AddArtistSocialLink?
    ) : Mutation.Data

    data class AddArtistSocialLink(
        val artist: Artist?,
        val errors: List<Error>?
    )

    data class Artist(
        val socialLinks: List<SocialLink>
    )

    data class SocialLink(
        val platformName: String,
        val iconUrl: String,
        val url: String
    )

    data class Error(
        val code: ArtistErrorCode,
        val message: String
    )

    companion object {
        const val OPERATION_ID: String =
            "c02145c47749efb878f0797e83ecc44a05e7bc70ca3adadc5021f80bc843f4e3"

        val OPERATION_DOCUMENT: String
            get() = "mutation AddArtistSocialLink(\$input: AddArtistSocialLinkInput!) { addArtistSocialLink(input: \$input) { artist { socialLinks { platformName iconUrl url } } errors { code message } } }"

        const val OPERATION_NAME: String = "AddArtistSocialLink"
    }
}
