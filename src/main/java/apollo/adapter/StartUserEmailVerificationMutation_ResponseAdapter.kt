/*
 * Converts the start-user-email-verification mutation's JSON response into
 * StartUserEmailVerificationMutation objects and writes them back out. Data reads the single
 * top-level field and passes that object to StartUserEmailVerification. That adapter reads
 * __typename, rewinds, and has the fragment adapter read the same object a second time. The rewind
 * works only because Data wraps the adapter with obj(true), which buffers the object so it can be
 * read twice. toJson writes the fields in the same order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.StartUserEmailVerificationMutation
import apollo.fragment.StartUserEmailVerificationResponseImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object StartUserEmailVerificationMutation_ResponseAdapter {

  object Data : Adapter<StartUserEmailVerificationMutation.Data> {
    val RESPONSE_NAMES = listOf("startUserEmailVerification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartUserEmailVerificationMutation.Data {
      var startUserEmailVerification: StartUserEmailVerificationMutation.StartUserEmailVerificationPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is the only listed name, and any other selectName result ends the loop. A JSON
          // null becomes null through nullable(). An absent key also leaves null, because Data
          // never calls missingField.
          0 -> startUserEmailVerification = StartUserEmailVerification.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StartUserEmailVerificationMutation.Data(
          startUserEmailVerification = startUserEmailVerification
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartUserEmailVerificationMutation.Data) {
              writer.name("startUserEmailVerification")
              StartUserEmailVerification.obj(true).nullable().toJson(writer, customScalarAdapters, value.startUserEmailVerification)
          }
  }

  object StartUserEmailVerification : Adapter<StartUserEmailVerificationMutation.StartUserEmailVerificationPayload> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartUserEmailVerificationMutation.StartUserEmailVerificationPayload {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Rewinding returns the reader to the start of the buffered object, so the fragment adapter
      // sees every field, including the ones the loop above skipped.
      val startUserEmailVerificationResponse = StartUserEmailVerificationResponseImpl_ResponseAdapter.StartUserEmailVerificationResponse.fromJson(reader, customScalarAdapters)
      // missingField is evaluated only after the fragment has been read, so an object without
      // __typename still runs the fragment adapter before this throws.
      return StartUserEmailVerificationMutation.StartUserEmailVerificationPayload(
        __typename = typename ?: missingField(reader, "__typename"), 
        startUserEmailVerificationResponse = startUserEmailVerificationResponse
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartUserEmailVerificationMutation.StartUserEmailVerificationPayload) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This calls the fragment adapter directly rather than through obj(), so no extra object is
      // opened here.
      StartUserEmailVerificationResponseImpl_ResponseAdapter.StartUserEmailVerificationResponse.toJson(writer, customScalarAdapters, value.startUserEmailVerificationResponse)
    }
  }
}
