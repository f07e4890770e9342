/*
 * Converts the ChangeListingMutation response between JSON and its Kotlin model through three
 * nested adapters. Data handles the top-level changeListing key, ChangeListing handles its errors
 * array, and Error handles each entry's message and its code, which
 * ListingErrorCode_ResponseAdapter parses as an enum. Reading walks down this chain, and toJson
 * writes the same keys in the same order. The errors list and its entries may be null on input,
 * and null entries are dropped before the model is built.
 */
package apollo.adapter

import app.graphql.ListingErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeListingMutation
import apollo.type.adapter.ListingErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeListingMutation_ResponseAdapter {

  object Data : Adapter<ChangeListingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("changeListing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeListingMutation.Data {
      var changeListing: ChangeListingMutation.ChangeListingResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the object from the stream without buffering, since nothing below
          // rewinds. An absent key and a JSON null both leave changeListing null.
          0 -> changeListing = ChangeListing.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChangeListingMutation.Data(
        changeListing = changeListing
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeListingMutation.Data) {
      writer.name("changeListing")
      ChangeListing.obj(false).nullable().toJson(writer, customScalarAdapters, value.changeListing)
    }
  }

  object ChangeListing : Adapter<ChangeListingMutation.ChangeListingResult> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeListingMutation.ChangeListingResult {
      var errors: List<ChangeListingMutation.ListingError?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its items are nullable here. An errors value of null gives null. An
          // array such as [null, {message, code}] gives a two-item list whose first item is null.
          0 -> errors = Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // filterNotNull drops the null items, so the two-item example above becomes a one-item list.
      // A null errors stays null and does not become an empty list.
      return ChangeListingMutation.ChangeListingResult(
        errors = errors?.filterNotNull()
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeListingMutation.ChangeListingResult) {
      writer.name("errors")
      // The model's list holds no null items and is written through the same nullable chain, so a
      // null errors is written as JSON null.
      Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<ChangeListingMutation.ListingError> {
    /**
     * The when branches in fromJson depend on this order: index 0 is message and index 1 is code.
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeListingMutation.ListingError {
      var message: String? = null
      var code: ListingErrorCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = ListingErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required even though the surrounding list is nullable. missingField throws
      // for whichever field was never read, which fails the whole response.
      return ChangeListingMutation.ListingError(
        message = message ?: missingField(reader, "message"),
        code = code ?: missingField(reader, "code")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeListingMutation.ListingError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("code")
      ListingErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
