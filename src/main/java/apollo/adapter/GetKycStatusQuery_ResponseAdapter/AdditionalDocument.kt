/*
 * Converts the additionalDocument object of the KYC status response between JSON and
 * GetKycStatusQuery.AdditionalDocument. It reads and writes the object's single status field
 * through KnowYourCustomerStatus_ResponseAdapter.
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

public object AdditionalDocument: Adapter<GetKycStatusQuery.AdditionalDocument> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetKycStatusQuery.AdditionalDocument {
    var _status: KnowYourCustomerStatus? = null
    while (true) {
      // selectName gives the position in RESPONSE_NAMES of the next matched key, so 0 means
      // "status" and any other result ends the loop. If the key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _status = KnowYourCustomerStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // status is required, so an object without it fails here through missingField rather than
    // yielding a null.
    return GetKycStatusQuery.AdditionalDocument (
      status = _status ?: missingField(reader, "status")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetKycStatusQuery.AdditionalDocument,
  ) {
    writer.name("status")
    KnowYourCustomerStatus_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.status)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "status"
  )
}
