/*
 * Converts the JSON response of the accept-follow-user-request mutation into typed model objects
 * and back again. Data reads the root field and hands its object to AcceptFollowUserRequest, which
 * passes its three fields to Error, SocialProfile and Viewer, and Viewer passes its field on to
 * Social. Each fromJson loops over selectName against its RESPONSE_NAMES, keeps matched values in
 * local nullable variables, then builds the model and calls missingField for any required field
 * still null. SocialProfile and Social read only __typename, then rewind so a fragment adapter can
 * read the same object again.
 */
package apollo.adapter

import apollo.AcceptFollowUserRequestMutation
import apollo.fragment.SocialProfileImpl_ResponseAdapter
import apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`
import apollo.type.adapter.AcceptFollowUserRequestErrorCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.AcceptFollowUserRequestErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AcceptFollowUserRequestMutation_ResponseAdapter {
  /**
   * @see apollo.AcceptFollowUserRequestMutation.Data
   */
  object Data : Adapter<AcceptFollowUserRequestMutation.Data> {
    /**
     * The only field read is acceptFollowUserRequest; obj(false) opens and closes its nested JSON
     * object around AcceptFollowUserRequest.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFollowUserRequestMutation.Data {
      var acceptFollowUserRequest: AcceptFollowUserRequestMutation.AcceptFollowUserRequestPayload? = null

      loop@while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES, so each when branch
        // number must match that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            acceptFollowUserRequest = AcceptFollowUserRequest.obj(false).fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // If the loop ended without the field being read, missingField throws instead of a Data
      // being built.
      return AcceptFollowUserRequestMutation.Data(
              acceptFollowUserRequest = acceptFollowUserRequest ?: missingField(reader, "acceptFollowUserRequest")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFollowUserRequestMutation.Data) {
      writer.name("acceptFollowUserRequest")
      AcceptFollowUserRequest.obj(false).toJson(writer, customScalarAdapters, value.acceptFollowUserRequest)
    }

    /**
     * Index 0 of this list is branch 0 in fromJson, so reordering the list changes which branch
     * handles which field.
     */
    val RESPONSE_NAMES: List<String> = listOf("acceptFollowUserRequest")
  }

  /**
   * @see apollo.AcceptFollowUserRequestMutation.AcceptFollowUserRequestPayload
   */
  object AcceptFollowUserRequest : Adapter<AcceptFollowUserRequestMutation.AcceptFollowUserRequestPayload> {
    /**
     * Holds the three payload fields until the object is fully read; all start null so a missing
     * required field can be detected afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFollowUserRequestMutation.AcceptFollowUserRequestPayload {
      var errors: List<AcceptFollowUserRequestMutation.Error>? = null
      var socialProfile: AcceptFollowUserRequestMutation.SocialProfileWrapper? = null
      var viewer: AcceptFollowUserRequestMutation.Viewer2? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, and each element is parsed as its own object through Error.
          0 ->
            errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)

          // socialProfile is optional: nullable() lets a JSON null through, and if the field is
          // absent it also stays null, so no missingField check is made for it.
          1 ->
            socialProfile = SocialProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)

          2 ->
            viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // errors and viewer are required and throw through missingField when absent, while
      // socialProfile is passed on as read, possibly null.
      return AcceptFollowUserRequestMutation.AcceptFollowUserRequestPayload(
              errors = errors ?: missingField(reader, "errors"),
              socialProfile = socialProfile,
              viewer = viewer ?: missingField(reader, "viewer")
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, wrapping each value in the same
     * adapter chain that fromJson used to read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFollowUserRequestMutation.AcceptFollowUserRequestPayload) {
      writer.name("errors")
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors.filterNotNull())
      writer.name("socialProfile")
      SocialProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.socialProfile)
      writer.name("viewer")
      Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("errors", "socialProfile", "viewer")
  }

  /**
   * @see apollo.AcceptFollowUserRequestMutation.Error
   */
  object Error : Adapter<AcceptFollowUserRequestMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFollowUserRequestMutation.Error {
      var code: AcceptFollowUserRequestErrorCode? = null
      var message: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // code is decoded by the enum's own response adapter rather than as a plain string.
          0 ->
            code = AcceptFollowUserRequestErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            message = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // Both code and message are required, so an error object lacking either one makes the whole
      // response fail to parse.
      return AcceptFollowUserRequestMutation.Error(
              code = code ?: missingField(reader, "code"),
              message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFollowUserRequestMutation.Error) {
      writer.name("code")
      AcceptFollowUserRequestErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "message")
  }

  /**
   * @see apollo.AcceptFollowUserRequestMutation.SocialProfileWrapper
   */
  object SocialProfile : Adapter<AcceptFollowUserRequestMutation.SocialProfileWrapper> {
    /**
     * Only __typename is picked out here; the rest of the object is left for the fragment adapter.
     * The rewind below depends on the caller wrapping this adapter with obj(true), the buffered
     * form.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFollowUserRequestMutation.SocialProfileWrapper {
      var typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment adapter reads the whole rewound object, so it sees every field, including
      // those skipped by the loop above.
      val socialProfile = SocialProfileImpl_ResponseAdapter.SocialProfile.fromJson(reader, customScalarAdapters)

      // typename is required, whereas the fragment result is used as returned.
      return AcceptFollowUserRequestMutation.SocialProfileWrapper(
              typename = typename ?: missingField(reader, "__typename"),
              socialProfile = socialProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFollowUserRequestMutation.SocialProfileWrapper) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // No field name is written before the fragment, so its fields land in the same JSON object
      // right after __typename, matching how fromJson read both from one object.
      SocialProfileImpl_ResponseAdapter.SocialProfile.toJson(writer, customScalarAdapters, value.socialProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see apollo.AcceptFollowUserRequestMutation.Viewer2
   */
  object Viewer : Adapter<AcceptFollowUserRequestMutation.Viewer2> {
    /**
     * The viewer object has a single optional field, social, read through a buffered nullable
     * wrapper because Social rewinds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFollowUserRequestMutation.Viewer2 {
      var social: AcceptFollowUserRequestMutation.Social? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            social = Social.obj(true).nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // social is not checked with missingField, so an absent or null field gives a Viewer2 with
      // social set to null.
      return AcceptFollowUserRequestMutation.Viewer2(
              social = social
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFollowUserRequestMutation.Viewer2) {
      writer.name("social")
      Social.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
    }

    val RESPONSE_NAMES: List<String> = listOf("social")
  }

  /**
   * @see apollo.AcceptFollowUserRequestMutation.Social
   */
  object Social : Adapter<AcceptFollowUserRequestMutation.Social> {
    /**
     * Works like SocialProfile: it reads __typename, then rewinds so the SocialViewer fragment
     * adapter can parse the same buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFollowUserRequestMutation.Social {
      var typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val socialViewer = `SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)

      // typename is required; socialViewer is whatever the fragment adapter produced from the full
      // object.
      return AcceptFollowUserRequestMutation.Social(
              typename = typename ?: missingField(reader, "__typename"),
              socialViewer = socialViewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFollowUserRequestMutation.Social) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // As in SocialProfile, the fragment's fields are written into the current object without a
      // name of their own.
      `SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
