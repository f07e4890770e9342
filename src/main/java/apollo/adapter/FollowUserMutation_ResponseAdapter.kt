/*
 * Converts the JSON response of the follow-user mutation into FollowUserMutation model objects and
 * back. Data reads the top-level followUser object and hands it to FollowUser, which reads the
 * errors list, the nullable social profile and the viewer through the Error, SocialProfile and
 * Viewer adapters; Viewer in turn hands its nullable social object to Social. SocialProfile and
 * Social read only __typename themselves, then rewind the same object and pass it to a fragment
 * adapter, which is why both are wrapped with obj(true). Each toJson writes its fields in the
 * order of its RESPONSE_NAMES list.
 */
package apollo.adapter

import app.graphql.FollowUserErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.FollowUserMutation
import apollo.fragment.SocialProfileImpl_ResponseAdapter
import apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`
import apollo.type.adapter.FollowUserErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Holds one adapter object per selection level; none of them keeps data between calls.
 */
object FollowUserMutation_ResponseAdapter {

    object Data : Adapter<FollowUserMutation.Data> {
        /**
         * selectName returns the position in this list of the field it finds, so the index in each
         * when branch must match the order here; adding a field means adding both a name and a
         * branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("followUser")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.Data {
            var _followUser: FollowUserMutation.FollowUserSelection? = null
            // Loops until selectName returns a value outside the list's indexes, which breaks out;
            // a field that appears twice keeps the value from its last read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps FollowUser so that it reads the whole nested JSON object rather
                    // than only its fields.
                    0 -> _followUser = FollowUser.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If followUser never appeared, missingField throws with the reader's position instead
            // of building Data with a null.
            return FollowUserMutation.Data(
                followUser = _followUser ?: missingField(reader, "followUser")
            )
        }

        /**
         * Writes only the field name and value; the enclosing object's braces come from whatever
         * wraps Data, for example obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.Data) {
            writer.name("followUser")
            FollowUser.obj().toJson(writer, customScalarAdapters, value.followUser)
        }
    }

    object FollowUser : Adapter<FollowUserMutation.FollowUserSelection> {
        /**
         * Same index contract as in Data: 0 is errors, 1 is socialProfile and 2 is viewer.
         */
        val RESPONSE_NAMES: List<String> = listOf("errors", "socialProfile", "viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.FollowUserSelection {
            var _errors: List<FollowUserMutation.FollowUserError>? = null
            var _socialProfile: FollowUserMutation.FollowUserSocialProfile? = null
            var _viewer: FollowUserMutation.FollowUserViewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The errors array is decoded element by element with Error, so errors: []
                    // yields an empty list, while a missing errors key fails below.
                    0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
                    // socialProfile may be JSON null, which nullable() turns into null; obj(true)
                    // buffers the object so SocialProfile can rewind and read it twice.
                    1 -> _socialProfile = SocialProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // errors and viewer are required and throw through missingField when absent;
            // socialProfile stays null both when it was null and when its key was missing.
            return FollowUserMutation.FollowUserSelection(
                errors = _errors ?: missingField(reader, "errors"),
                socialProfile = _socialProfile,
                viewer = _viewer ?: missingField(reader, "viewer")
            )
        }

        /**
         * socialProfile is always written, as null when absent, so the output always has all three
         * keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.FollowUserSelection) {
            writer.name("errors")
            Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
            writer.name("socialProfile")
            SocialProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.socialProfile)
            writer.name("viewer")
            Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object SocialProfile : Adapter<FollowUserMutation.FollowUserSocialProfile> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Reads the object in two passes: first only __typename, then, after the rewind, the
         * fragment adapter reads the same object from its start for the profile fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.FollowUserSocialProfile {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's fields.
            reader.rewind()
            val socialProfile = SocialProfileImpl_ResponseAdapter.SocialProfile.fromJson(reader, customScalarAdapters)
            return FollowUserMutation.FollowUserSocialProfile(
                __typename = __typename ?: missingField(reader, "__typename"),
                socialProfile = socialProfile,
            )
        }

        /**
         * The fragment adapter writes its fields into the same JSON object right after __typename,
         * since neither call opens a new object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.FollowUserSocialProfile) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SocialProfileImpl_ResponseAdapter.SocialProfile.toJson(writer, customScalarAdapters, value.socialProfile)
        }
    }

    /**
     * Mirrors SocialProfile but pairs __typename with the SocialViewer fragment; in this file it
     * is reached only through Viewer, which buffers with obj(true) so the rewind works.
     */
    object Social : Adapter<FollowUserMutation.FollowUserSocial> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.FollowUserSocial {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's fields.
            reader.rewind()
            val socialViewer = `SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)
            return FollowUserMutation.FollowUserSocial(
                __typename = __typename ?: missingField(reader, "__typename"),
                socialViewer = socialViewer,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.FollowUserSocial) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            `SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
        }
    }

    /**
     * Reads one element of the errors list; both code and message are required, so an element
     * lacking either makes the whole response fail to parse.
     */
    object Error : Adapter<FollowUserMutation.FollowUserError> {
        val RESPONSE_NAMES: List<String> = listOf("code", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.FollowUserError {
            var _code: FollowUserErrorCode? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // FollowUserErrorCode_ResponseAdapter turns the JSON value into a
                    // FollowUserErrorCode, and back again in toJson.
                    0 -> _code = FollowUserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FollowUserMutation.FollowUserError(
                code = _code ?: missingField(reader, "code"),
                message = _message ?: missingField(reader, "message")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.FollowUserError) {
            writer.name("code")
            FollowUserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * Its only field, social, is optional: a missing key and a JSON null both give social = null,
     * with no missingField check.
     */
    object Viewer : Adapter<FollowUserMutation.FollowUserViewer> {
        val RESPONSE_NAMES: List<String> = listOf("social")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowUserMutation.FollowUserViewer {
            var _social: FollowUserMutation.FollowUserSocial? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the social object because Social rewinds it so the
                    // fragment adapter can read it again.
                    0 -> _social = Social.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FollowUserMutation.FollowUserViewer(
                social = _social
            )
        }

        /**
         * Writes social as null when it is absent, so the key is always present in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowUserMutation.FollowUserViewer) {
            writer.name("social")
            Social.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
        }
    }
}
