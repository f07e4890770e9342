/*
 * Converts the ChangePaymentMethodMutation response between JSON and its Kotlin model. Data reads
 * the nullable changePaymentMethod object, and ChangePaymentMethod reads its errors array. Error
 * reads each entry's message and its code, which UserErrorCode_ResponseAdapter parses. All three
 * use obj(false), so each object is read once from the stream with no rewind. Unlike in the
 * listing adapter, the errors list here has no nullable wrappers, so the list and every entry in
 * it are required.
 */
package apollo.adapter

import app.graphql.UserErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangePaymentMethodMutation
import apollo.type.adapter.UserErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangePaymentMethodMutation_ResponseAdapter {

  object Data : Adapter<ChangePaymentMethodMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("changePaymentMethod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePaymentMethodMutation.Data {
      var changePaymentMethod: ChangePaymentMethodMutation.ChangePaymentMethodResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key and a JSON null both leave changePaymentMethod null, so the Data model
          // can hold a null result.
          0 -> changePaymentMethod = ChangePaymentMethod.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChangePaymentMethodMutation.Data(
        changePaymentMethod = changePaymentMethod
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePaymentMethodMutation.Data) {
      writer.name("changePaymentMethod")
      ChangePaymentMethod.obj(false).nullable().toJson(writer, customScalarAdapters, value.changePaymentMethod)
    }
  }

  object ChangePaymentMethod : Adapter<ChangePaymentMethodMutation.ChangePaymentMethodResult> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePaymentMethodMutation.ChangePaymentMethodResult {
      // The declared type has no nullable items, which matches the adapter chain used in the loop
      // below.
      var errors: List<ChangePaymentMethodMutation.PaymentMethodError>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With no nullable() around list() or obj(), the adapter has no null handling for the
          // array or its items. A valid response needs an array of objects, which may be empty.
          0 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the errors key never arrived, missingField throws. An empty result therefore needs an
      // explicit empty array, not an absent key.
      return ChangePaymentMethodMutation.ChangePaymentMethodResult(
        errors = errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePaymentMethodMutation.ChangePaymentMethodResult) {
      writer.name("errors")
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<ChangePaymentMethodMutation.PaymentMethodError> {
    /**
     * This order is the reverse of the listing Error adapter: index 0 is code and index 1 is
     * message, and the when branches below follow it.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePaymentMethodMutation.PaymentMethodError {
      var code: UserErrorCode? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = UserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each entry must contain both code and message. A missing one makes missingField throw and
      // fails the whole response.
      return ChangePaymentMethodMutation.PaymentMethodError(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePaymentMethodMutation.PaymentMethodError) {
      // toJson writes code before message, in RESPONSE_NAMES order, while fromJson accepts the two
      // keys in either order.
      writer.name("code")
      UserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
