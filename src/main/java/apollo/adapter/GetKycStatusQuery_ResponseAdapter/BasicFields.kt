/*
 * Maps the basicFields object of the KYC status response to and from
 * GetKycStatusQuery.BasicFields. Its only field, status, is decoded and encoded by
 * KnowYourCustomerStatus_ResponseAdapter.
 */
package apollo.adapter.GetKycStatusQuery_ResponseAdapter

import app.graphql.KnowYourCustomerStatus

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetKycStatusQuery
import apollo.type.adapter.KnowYourCustomerStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object BasicFields: Adapter<GetKycStatusQuery.BasicFields> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetKycStatusQuery.BasicFields {
    var _status: KnowYourCustomerStatus? = null
    while (true) {
      // Index 0 is "status", the only entry in RESPONSE_NAMES, and reading stops at the first
      // result that is not 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _status = KnowYourCustomerStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetKycStatusQuery.BasicFields (
      status = _status ?: missingField(reader, "status")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetKycStatusQuery.BasicFields,
  ) {
    // Only the key and its value are written here. KnowYourCustomer wraps this adapter with obj(),
    // and obj() opens and closes the object.
    writer.name("status")
    KnowYourCustomerStatus_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.status)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "status"
  )
}
