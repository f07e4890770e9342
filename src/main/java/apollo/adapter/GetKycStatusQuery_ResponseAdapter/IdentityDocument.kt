/*
 * Converts the identityDocument object of the KYC status response to and from
 * GetKycStatusQuery.IdentityDocument. It passes the status value to
 * KnowYourCustomerStatus_ResponseAdapter in both directions.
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

public object IdentityDocument: Adapter<GetKycStatusQuery.IdentityDocument> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetKycStatusQuery.IdentityDocument {
    var _status: KnowYourCustomerStatus? = null
    while (true) {
      // RESPONSE_NAMES holds only "status", so 0 is the one case that stores a value, and the loop
      // exits on anything else.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _status = KnowYourCustomerStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the loop ends without having seen status, missingField fails the whole parse.
    return GetKycStatusQuery.IdentityDocument (
      status = _status ?: missingField(reader, "status")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetKycStatusQuery.IdentityDocument,
  ) {
    // This method has no beginObject or endObject. KnowYourCustomer calls it through obj(), which
    // supplies them.
    writer.name("status")
    KnowYourCustomerStatus_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.status)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "status"
  )
}
