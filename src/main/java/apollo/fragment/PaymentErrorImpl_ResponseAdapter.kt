/*
 * Reads and writes the PaymentError fragment as a JSON object with code and message fields. The
 * code goes through PaymentErrorCode_ResponseAdapter and the message through the plain string
 * adapter. Both fields must be present when reading.
 */
package apollo.fragment

import app.graphql.PaymentErrorCode
import apollo.type.adapter.PaymentErrorCode_ResponseAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object PaymentErrorImpl_ResponseAdapter {
  object PaymentError : Adapter<apollo.fragment.PaymentError> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.PaymentError {
      var code: PaymentErrorCode? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is "code" in RESPONSE_NAMES, and the enum adapter turns the JSON value into a
          // PaymentErrorCode.
          0 -> code = PaymentErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either field never appeared, missingField stops construction instead of returning a
      // partial PaymentError.
      return apollo.fragment.PaymentError(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and the caller opens and closes the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.PaymentError) {
      writer.name("code")
      PaymentErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
