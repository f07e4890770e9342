/*
 * Converts the start-user-email-verification fragment between JSON and its data class. The outer
 * adapter reads an optional list of errors and hands each one to Error. Error picks up __typename,
 * rewinds, and passes the same object to the user error adapter. Writing mirrors this by putting
 * __typename and the user error fields into one object.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object StartUserEmailVerificationResponseImpl_ResponseAdapter {
  object StartUserEmailVerificationResponse : Adapter<apollo.fragment.StartUserEmailVerificationResponse> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.StartUserEmailVerificationResponse {
      var errors: List<apollo.fragment.StartUserEmailVerificationResponse.Error>? = null
      // The loop ends as soon as selectName yields an index other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that Error.fromJson can rewind and read it a
          // second time. The list may be null; its elements may not.
          0 -> errors =
              Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response with no errors key gives errors = null, not an empty list.
      return apollo.fragment.StartUserEmailVerificationResponse(
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.StartUserEmailVerificationResponse,
    ) {
      // The key is written even when errors is null, so the output always carries an errors field.
      writer.name("errors")
      Error.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<apollo.fragment.StartUserEmailVerificationResponse.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.StartUserEmailVerificationResponse.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same object is read again for the user error fragment fields
      reader.rewind()
      // userError is parsed before the constructor runs, so a failure there shows up before a
      // missing __typename is reported.
      val userError = UserErrorImpl_ResponseAdapter.UserError.fromJson(reader, customScalarAdapters)
      return apollo.fragment.StartUserEmailVerificationResponse.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userError = userError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.StartUserEmailVerificationResponse.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The user error fields go into the same object right after __typename, with no nested
      // object, which is why reading needs the rewind above.
      UserErrorImpl_ResponseAdapter.UserError.toJson(writer, customScalarAdapters, value.userError)
    }
  }
}
