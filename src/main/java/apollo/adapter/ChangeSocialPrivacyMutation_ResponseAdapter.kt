/*
 * Reads and writes the JSON response of the social-privacy mutation. Data requires a
 * changeSocialPrivacy object, which holds an errors array of Error and a required viewer, and that
 * viewer holds a nullable social object. Social reads __typename, rewinds the reader and parses
 * the same object again through the SocialViewer fragment adapter. That rewind works only because
 * Viewer wraps Social with obj(true), which buffers the object. Every required field that is
 * absent raises missingField once its object's loop ends.
 */
package apollo.adapter

import app.graphql.ChangeSocialPrivacyErrorCode
import apollo.ChangeSocialPrivacyMutation
import apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`
import apollo.type.adapter.ChangeSocialPrivacyErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ChangeSocialPrivacyMutation_ResponseAdapter {
    object ChangeSocialPrivacy: Adapter<ChangeSocialPrivacyMutation.ChangeSocialPrivacy> {

        /**
         * Gathers errors and viewer in any key order, then checks that both were present.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeSocialPrivacyMutation.ChangeSocialPrivacy {
            var errors: List<ChangeSocialPrivacyMutation.Error>? = null
            var viewer: ChangeSocialPrivacyMutation.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
                    // obj(false) reads viewer straight from the stream, and only its nested social
                    // object is buffered.
                    1 -> viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; an empty errors list passes, but a missing viewer raises
            // missingField.
            return ChangeSocialPrivacyMutation.ChangeSocialPrivacy(
                    errors = errors  ?: missingField(reader, "errors"),
                    viewer = viewer  ?: missingField(reader, "viewer")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeSocialPrivacyMutation.ChangeSocialPrivacy) {
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
            writer.name("viewer")
            Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
        }

        val RESPONSE_NAMES = listOf("errors", "viewer")
    }

    object Data: Adapter<ChangeSocialPrivacyMutation.Data> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeSocialPrivacyMutation.Data {
            var changeSocialPrivacy: ChangeSocialPrivacyMutation.ChangeSocialPrivacy? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null here is not accepted, because no nullable wrapper is applied.
                    0 -> changeSocialPrivacy = ChangeSocialPrivacy.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The mutation's payload is required, so a response without this key fails here.
            return ChangeSocialPrivacyMutation.Data(
                    changeSocialPrivacy = changeSocialPrivacy  ?: missingField(reader, "changeSocialPrivacy")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeSocialPrivacyMutation.Data) {
            writer.name("changeSocialPrivacy")
            ChangeSocialPrivacy.obj(false).toJson(writer, customScalarAdapters, value.changeSocialPrivacy)
        }

        val RESPONSE_NAMES = listOf("changeSocialPrivacy")
    }

    object Error: Adapter<ChangeSocialPrivacyMutation.Error> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeSocialPrivacyMutation.Error {
            // The code is parsed by the enum's own adapter rather than kept as a raw string.
            var code: ChangeSocialPrivacyErrorCode? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Index 0 is "code", read through
                    // ChangeSocialPrivacyErrorCode_ResponseAdapter.
                    0 -> code = ChangeSocialPrivacyErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both code and message must appear in every error entry.
            return ChangeSocialPrivacyMutation.Error(
                    code = code  ?: missingField(reader, "code"),
                    message = message  ?: missingField(reader, "message")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeSocialPrivacyMutation.Error) {
            writer.name("code")
            ChangeSocialPrivacyErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val RESPONSE_NAMES = listOf("code", "message")
    }

    object Social: Adapter<ChangeSocialPrivacyMutation.Social> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeSocialPrivacyMutation.Social {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is collected in this pass; any other key gives an index
                    // outside the list and stops the loop.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's fields
            reader.rewind()
            // After the rewind the reader is back at the start of the object, so the fragment
            // adapter sees every key, including those the loop above never collected.
            val socialViewer = `SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment has been parsed, so a missing typename
            // is reported after fragment parsing.
            return ChangeSocialPrivacyMutation.Social(
                    __typename = typename  ?: missingField(reader, "__typename"),
                    socialViewer = socialViewer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeSocialPrivacyMutation.Social) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its own fields into the same object after __typename, so both
            // sets of keys share one pair of braces.
            `SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object Viewer: Adapter<ChangeSocialPrivacyMutation.Viewer> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeSocialPrivacyMutation.Viewer {
            var social: ChangeSocialPrivacyMutation.Social? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the social object so that Social.fromJson can rewind it;
                    // switching to false would break that rewind.
                    0 -> social = Social.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing or null social key both produce null, since there is no missingField
            // check.
            return ChangeSocialPrivacyMutation.Viewer(
                    social = social
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeSocialPrivacyMutation.Viewer) {
            writer.name("social")
            // Must use the same buffered wrapper as fromJson so that both directions treat social
            // as a nullable object.
            Social.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
        }

        /**
         * Only one key is recognised, so any other value from selectName ends the loop.
         */
        val RESPONSE_NAMES = listOf("social")
    }
}
