/*
 * Builds the GraphQL mutation that connects Spotify artists from a ConnectSpotifyArtistsInput and
 * decodes the server reply. serializeVariables writes the single input value as the $input
 * variable, and the generated response adapter parses the reply into Data. Data may carry no
 * payload at all. When a payload is present, it lists the artists now followed and an optional
 * list of errors, each with a code, field and message.
 */
package apollo

import app.graphql.ConnectSpotifyArtistsCode
import app.graphql.ConnectSpotifyArtistsInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.ConnectSpotifyArtistsSelections
import apollo.adapter.GetArtistsFromSpotifyMutation_ResponseAdapter
import apollo.type.adapter.ConnectSpotifyArtistsInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

data class GetArtistsFromSpotifyMutation(
    val input: ConnectSpotifyArtistsInput
) : Mutation<GetArtistsFromSpotifyMutation.Data> {
    override fun name() = OPERATION_NAME

    override fun document() = OPERATION_DOCUMENT

    override fun id() = OPERATION_ID

    /**
     * Parsing of the mutation reply is handed to the generated response adapter for Data.
     */
    override fun adapter(): Adapter<Data> =
        GetArtistsFromSpotifyMutation_ResponseAdapter.Data.obj(false)

    /**
     * Root "data" field on the mutation type, with its selections taken from
     * connectSpotifyArtistsSelections.
     */
    override fun rootField() = CompiledField.Builder(name = "data", type = MutationDefinitions.type)
        .selections(ConnectSpotifyArtistsSelections.connectSpotifyArtistsSelections)
        .build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The key "input" must match the $input variable declared in OPERATION_DOCUMENT.
        writer.name("input")
        ConnectSpotifyArtistsInput_InputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * connectSpotifyArtists is nullable, so callers must handle a reply with no payload as well as
     * one whose errors list is null or filled.
     */
    data class Data(val connectSpotifyArtists: ConnectSpotifyArtists?) : Mutation.Data

    data class ConnectSpotifyArtists(
        val followedArtists: List<FollowedArtist>,
        val errors: List<SpotifyError>?
    )

    data class SpotifyError(
        val code: ConnectSpotifyArtistsCode,
        val field: String,
        val message: String
    ) {
        /**
         * The text uses the schema type name Error in place of the Kotlin class name.
         */
        override fun toString() = "Error(code=$code, field=$field, message=$message)"
    }

    /**
     * Equality stays the generated data-class equals over all six properties. The hashCode below
     * mixes the same six, so equal artists hash alike even though the order differs from the
     * constructor.
     */
    data class FollowedArtist(
        val id: ID,
        val name: String,
        val avatar: String,
        val numberOfUpcomingEvents: Int,
        val followerCount: Int,
        val isFollowedByViewer: Boolean
    ) {
        // Hash and text follow the field order of the query selection.
        override fun hashCode(): Int {
            // Each step multiplies by 31 in Int arithmetic, which wraps silently on overflow; with
            // an id hash of 1 and a name hash of 2, the value after the name step is 31*1+2 = 33.
            // The Int counts are added as they are, and the Boolean and String fields go through
            // their own hashCode.
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + isFollowedByViewer.hashCode()
            result = 31 * result + numberOfUpcomingEvents
            result = 31 * result + followerCount
            result = 31 * result + avatar.hashCode()
            return result
        }

        override fun toString() =
            "FollowedArtist(id=$id, name=$name, isFollowedByViewer=$isFollowedByViewer, " +
                "numberOfUpcomingEvents=$numberOfUpcomingEvents, followerCount=$followerCount, " +
                "avatar=$avatar)"
    }

    companion object {
        const val OPERATION_ID = "31a92e9938fcc459f014dba9b47a2a3d5600d92031bc86fabb58c23e4d7eb0c5"
        const val OPERATION_NAME = "GetArtistsFromSpotify"
        /**
         * This is read through a getter; avatar is an alias for avatarUrl at SMALL size, so the
         * reply key matches the Kotlin property name.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation GetArtistsFromSpotify" +
                "(\$input: ConnectSpotifyArtistsInput!)" +
                " { connectSpotifyArtists(input: \$input) { followedArtists" +
                " { id name isFollowedByViewer numberOfUpcomingEvents " +
                "followerCount avatar: avatarUrl(size: SMALL) }" +
                " errors { code field message } } }"
    }
}
