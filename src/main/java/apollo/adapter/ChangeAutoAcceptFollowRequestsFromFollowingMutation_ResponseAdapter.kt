/*
 * Reads and writes the JSON response data of ChangeAutoAcceptFollowRequestsFromFollowingMutation
 * through a chain of nested adapters. Data reads the single root field into the payload adapter,
 * which reads an errors list through Error and a viewer through Viewer; Viewer reads an optional
 * social object through Social. Each fromJson loops on selectName, so fields may arrive in any
 * order and a repeated key keeps its last value, and required fields still null afterwards go to
 * missingField. Each toJson writes only name/value pairs, so the enclosing object is opened by the
 * obj() wrapper or by whoever calls Data.toJson.
 */
package apollo.adapter

import apollo.ChangeAutoAcceptFollowRequestsFromFollowingMutation
import apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`
import apollo.type.adapter.ChangeAutoAcceptFollowRequestsFromFollowingErrorCode_ResponseAdapter
import app.graphql.ErrorCode as TouchValue
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ChangeAutoAcceptFollowRequestsFromFollowingMutation_ResponseAdapter {

    object ChangeAutoAcceptFollowRequestsFromFollowing : Adapter<ChangeAutoAcceptFollowRequestsFromFollowingMutation.ChangeAutoAcceptFollowRequestsFromFollowingPayload> {
        /**
         * selectName returns an index into this list: 0 for "errors", 1 for "viewer". The when
         * branches below depend on this order, so reordering the list without them would store a
         * value in the wrong variable.
         */
        val RESPONSE_NAMES: List<String> = listOf("errors",
                "viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAutoAcceptFollowRequestsFromFollowingMutation.ChangeAutoAcceptFollowRequestsFromFollowingPayload {
            var errors: List<ChangeAutoAcceptFollowRequestsFromFollowingMutation.Error>? = null
            var viewer: ChangeAutoAcceptFollowRequestsFromFollowingMutation.Viewer? = null
            while(true) {
                // Any result other than the listed indices ends the loop. For
                // {"viewer":{...},"errors":[]}, viewer is read first through index 1 and errors
                // second through index 0.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An empty JSON array yields an empty list, which is non-null and so passes
                    // the required check below.
                    0 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
                    1 -> viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField is reached only for a key that never appeared in the object, so a
            // payload without "errors" fails here rather than defaulting.
            return ChangeAutoAcceptFollowRequestsFromFollowingMutation.ChangeAutoAcceptFollowRequestsFromFollowingPayload(
                    errors = errors ?: missingField(reader, "errors"),
                    viewer = viewer ?: missingField(reader, "viewer")
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAutoAcceptFollowRequestsFromFollowingMutation.ChangeAutoAcceptFollowRequestsFromFollowingPayload) {
            // Fields are written in this fixed order, errors then viewer, whatever order they were
            // read in.
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
            writer.name("viewer")
            Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Data : Adapter<ChangeAutoAcceptFollowRequestsFromFollowingMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("changeAutoAcceptFollowRequestsFromFollowing")

        /**
         * Data reads exactly one field, the mutation result, and requires it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAutoAcceptFollowRequestsFromFollowingMutation.Data {
            var changeAutoAcceptFollowRequestsFromFollowing: ChangeAutoAcceptFollowRequestsFromFollowingMutation.ChangeAutoAcceptFollowRequestsFromFollowingPayload? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> changeAutoAcceptFollowRequestsFromFollowing = ChangeAutoAcceptFollowRequestsFromFollowing.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChangeAutoAcceptFollowRequestsFromFollowingMutation.Data(
                    changeAutoAcceptFollowRequestsFromFollowing = changeAutoAcceptFollowRequestsFromFollowing ?: missingField(reader, "changeAutoAcceptFollowRequestsFromFollowing")
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAutoAcceptFollowRequestsFromFollowingMutation.Data) {
            writer.name("changeAutoAcceptFollowRequestsFromFollowing")
            ChangeAutoAcceptFollowRequestsFromFollowing.obj(false).toJson(writer, customScalarAdapters, value.changeAutoAcceptFollowRequestsFromFollowing)
        }
    }

    object Error : Adapter<ChangeAutoAcceptFollowRequestsFromFollowingMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("code",
                "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAutoAcceptFollowRequestsFromFollowingMutation.Error {
            // The code field uses the TouchValue alias and is filled by the error-code adapter at
            // index 0.
            var code: TouchValue? = null
            var message: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> code = ChangeAutoAcceptFollowRequestsFromFollowingErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both code and message are required, so an error entry missing either key makes the
            // whole response fail to parse.
            return ChangeAutoAcceptFollowRequestsFromFollowingMutation.Error(
                    code = code ?: missingField(reader, "code"),
                    message = message ?: missingField(reader, "message")
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAutoAcceptFollowRequestsFromFollowingMutation.Error) {
            writer.name("code")
            ChangeAutoAcceptFollowRequestsFromFollowingErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object Social : Adapter<ChangeAutoAcceptFollowRequestsFromFollowingMutation.Social> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAutoAcceptFollowRequestsFromFollowingMutation.Social {
            var typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            // The fragment adapter starts again at the beginning of this object, __typename
            // included, and picks out its own fields. The rewind needs a buffered reader, which
            // Viewer supplies by wrapping Social in obj(true).
            val viewer = `SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)
            // Only typename is checked; socialViewer is used exactly as the fragment adapter
            // returned it.
            return ChangeAutoAcceptFollowRequestsFromFollowingMutation.Social(
                    typename = typename ?: missingField(reader, "__typename"),
                    socialViewer = viewer
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAutoAcceptFollowRequestsFromFollowingMutation.Social) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment's fields go straight into the same object after __typename, with no
            // nested name, mirroring the read so that a round trip keeps one flat object.
            `SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
        }
    }

    object Viewer : Adapter<ChangeAutoAcceptFollowRequestsFromFollowingMutation.Viewer> {
        val RESPONSE_NAMES: List<String> = listOf("social")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAutoAcceptFollowRequestsFromFollowingMutation.Viewer {
            var social: ChangeAutoAcceptFollowRequestsFromFollowingMutation.Social? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the social object so Social.fromJson can rewind it, and
                    // nullable() turns a JSON null into a null social.
                    0 -> social = Social.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // social has no missingField check, so both an absent key and a JSON null produce a
            // Viewer whose social is null.
            return ChangeAutoAcceptFollowRequestsFromFollowingMutation.Viewer(
                    social = social
            )
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAutoAcceptFollowRequestsFromFollowingMutation.Viewer) {
            writer.name("social")
            // The same buffered, nullable wrapper is used when writing, so a null social is
            // written as a JSON null under "social".
            Social.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
        }
    }
}
