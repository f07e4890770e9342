/*
 * Decodes the top-level data of the changeTicketIssuanceMethod mutation and writes it back. Its
 * single required field is handed to the ChangeTicketIssuanceMethod adapter. Unlike the biography
 * Data adapter, the nested adapter here is wrapped with obj(true). That adapter rewinds the reader
 * to parse its fragment, and only a buffered object can be read twice.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter

import apollo.ChangeTicketIssuanceMethodMutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object ChangeTicketIssuanceMethodMutation_ResponseAdapter_Data : Adapter<ChangeTicketIssuanceMethodMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
      "changeTicketIssuanceMethod"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeTicketIssuanceMethodMutation.Data {
    var _changeTicketIssuanceMethod: ChangeTicketIssuanceMethodMutation.ChangeTicketIssuanceMethod? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _changeTicketIssuanceMethod =
            ChangeTicketIssuanceMethodMutation_ResponseAdapter_ChangeTicketIssuanceMethod.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing changeTicketIssuanceMethod field stops the parse, because Data cannot be built
    // without it.
    val changeTicketIssuanceMethod_ = _changeTicketIssuanceMethod
    if (changeTicketIssuanceMethod_ == null) {
      missingField(reader, "changeTicketIssuanceMethod")
      throw NullPointerException()
    }
    return ChangeTicketIssuanceMethodMutation.Data(
        changeTicketIssuanceMethod = changeTicketIssuanceMethod_
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChangeTicketIssuanceMethodMutation.Data) {
    writer.name("changeTicketIssuanceMethod")
    // toJson uses the same obj(true) wrapping as fromJson, so both directions treat the nested
    // object the same way.
    ChangeTicketIssuanceMethodMutation_ResponseAdapter_ChangeTicketIssuanceMethod.obj(true).toJson(writer, customScalarAdapters, value.changeTicketIssuanceMethod)
  }
}
