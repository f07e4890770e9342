/*
 * Maps the response of the case-message mutation between JSON and SendCaseMessageMutation types.
 * Data reads the optional "createCaseMessage" object through CreateCaseMessage. That object reads
 * an optional list of Error entries, each with a required message string. None of the three
 * adapters rewinds the reader, so each is wrapped with obj(false).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.SendCaseMessageMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object SendCaseMessageMutation_ResponseAdapter {

  object CreateCaseMessage : Adapter<SendCaseMessageMutation.CreateCaseMessage> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendCaseMessageMutation.CreateCaseMessage {
      var errors: List<SendCaseMessageMutation.Error?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its entries may be null in JSON, so the chain puts nullable items
          // inside a list that is itself nullable.
          0 -> errors =
              Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null entries are dropped here: [null, {"message":"x"}] yields one Error. An absent or null
      // "errors" key stays null.
      return SendCaseMessageMutation.CreateCaseMessage(errors?.filterNotNull())
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendCaseMessageMutation.CreateCaseMessage
    ) {
      writer.name("errors")
      // After a read, value.errors holds no null entries, but the writer still goes through the
      // same nullable chain.
      Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  object Data : Adapter<SendCaseMessageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createCaseMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendCaseMessageMutation.Data {
      // Unlike Error.message, this field has no missingField check, so an absent key just leaves
      // it null.
      var createCaseMessage: SendCaseMessageMutation.CreateCaseMessage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createCaseMessage = CreateCaseMessage.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SendCaseMessageMutation.Data(createCaseMessage)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendCaseMessageMutation.Data
    ) {
      writer.name("createCaseMessage")
      CreateCaseMessage.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.createCaseMessage)
    }
  }

  object Error : Adapter<SendCaseMessageMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SendCaseMessageMutation.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is the one required field of an error entry; without it the read stops here
      // instead of building an Error.
      if (message == null) {
        missingField(reader, "message")
      }
      return SendCaseMessageMutation.Error(message!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SendCaseMessageMutation.Error
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
