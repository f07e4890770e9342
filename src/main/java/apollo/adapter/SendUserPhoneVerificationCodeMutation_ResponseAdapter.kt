/*
 * Maps the response of the mutation that sends a phone verification code between JSON and
 * SendUserPhoneVerificationCodeMutation types. Data holds an optional payload read by
 * SendUserPhoneVerificationCode, which needs both a viewer and a list of errors. Viewer reads
 * __typename, rewinds, and passes the same object to ViewerImpl_ResponseAdapter.Viewer, so it is
 * wrapped with obj(true). Error carries an enum code and a message and is read unbuffered.
 * Required fields are checked after their loop with missingField, which does not return normally.
 */
package apollo.adapter

import app.graphql.UserErrorCode
import com.apollographql.apollo.api.json.JsonWriter

import apollo.SendUserPhoneVerificationCodeMutation
import apollo.fragment.ViewerImpl_ResponseAdapter
import apollo.type.adapter.UserErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object SendUserPhoneVerificationCodeMutation_ResponseAdapter {

  object Data : Adapter<SendUserPhoneVerificationCodeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sendUserPhoneVerificationCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendUserPhoneVerificationCodeMutation.Data {
      var sendUserPhoneVerificationCode:
          SendUserPhoneVerificationCodeMutation.SendUserPhoneVerificationCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The payload is optional: a null value or an absent key gives a Data whose field is
          // null, with no missingField check.
          0 -> sendUserPhoneVerificationCode =
              SendUserPhoneVerificationCode.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SendUserPhoneVerificationCodeMutation.Data(sendUserPhoneVerificationCode)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendUserPhoneVerificationCodeMutation.Data
    ) {
      writer.name("sendUserPhoneVerificationCode")
      SendUserPhoneVerificationCode.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.sendUserPhoneVerificationCode)
    }
  }

  object Error : Adapter<SendUserPhoneVerificationCodeMutation.Error> {
    /**
     * The loop below maps index 0 to code and index 1 to message, following this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendUserPhoneVerificationCodeMutation.Error {
      var code: UserErrorCode? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The code string becomes a UserErrorCode through its own adapter rather than through
          // StringAdapter.
          0 -> code = UserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks run only after the object is fully read, so code and message may arrive in
      // either order in the JSON.
      if (code == null) {
        missingField(reader, "code")
      }
      if (message == null) {
        missingField(reader, "message")
      }
      return SendUserPhoneVerificationCodeMutation.Error(code!!, message!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendUserPhoneVerificationCodeMutation.Error
    ) {
      writer.name("code")
      UserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object SendUserPhoneVerificationCode : Adapter<SendUserPhoneVerificationCodeMutation.SendUserPhoneVerificationCode> {
    /**
     * The order sets the index mapping below: 0 selects viewer and 1 selects errors.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendUserPhoneVerificationCodeMutation.SendUserPhoneVerificationCode {
      var viewer:
          SendUserPhoneVerificationCodeMutation.SendUserPhoneVerificationCodeViewer? = null
      var errors: List<SendUserPhoneVerificationCodeMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the viewer object so that Viewer.fromJson can rewind and read it a
          // second time.
          0 -> viewer = Viewer.obj(true).fromJson(reader, customScalarAdapters)
          // Neither the list nor its items have a nullable wrapper here, unlike the case-message
          // errors, so the result is a plain List of Error.
          1 -> errors =
              Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (viewer == null) {
        missingField(reader, "viewer")
      }
      // An empty list passes this check; only a key that never matched reaches missingField.
      if (errors == null) {
        missingField(reader, "errors")
      }
      return SendUserPhoneVerificationCodeMutation.SendUserPhoneVerificationCode(viewer!!, errors!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendUserPhoneVerificationCodeMutation.SendUserPhoneVerificationCode
    ) {
      writer.name("viewer")
      Viewer.obj(true).toJson(writer, customScalarAdapters, value.viewer)
      writer.name("errors")
      // Errors are written after viewer, matching the order of RESPONSE_NAMES.
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Viewer : Adapter<SendUserPhoneVerificationCodeMutation.SendUserPhoneVerificationCodeViewer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendUserPhoneVerificationCodeMutation.SendUserPhoneVerificationCodeViewer {
      var __typename: String? = null
      // Keys are read only while they select "__typename"; any other result ends the loop before
      // the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again from the beginning of the viewer
      // object and builds the fragment value stored beside __typename.
      val viewer = ViewerImpl_ResponseAdapter.Viewer.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // __typename!! cannot fail here, because missingField above would not have returned.
      return SendUserPhoneVerificationCodeMutation.SendUserPhoneVerificationCodeViewer(__typename!!,
          viewer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendUserPhoneVerificationCodeMutation.SendUserPhoneVerificationCodeViewer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment fields follow __typename in the same JSON object; no separate key is written
      // for them.
      ViewerImpl_ResponseAdapter.Viewer.toJson(writer, customScalarAdapters, value.viewer)
    }
  }
}
