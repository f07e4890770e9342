/*
 * Decodes and encodes the knowYourCustomer object of the KYC status response: a payment platform
 * name, a payments-enabled flag and three nested document objects. The BasicFields,
 * IdentityDocument and AdditionalDocument adapters, each wrapped in obj(), handle the nested
 * objects. fromJson collects each field into a local variable and builds the model only after the
 * object ends, so fields may arrive in any order. toJson writes them back in RESPONSE_NAMES order.
 */
package apollo.adapter.GetKycStatusQuery_ResponseAdapter

import app.graphql.PaymentPlatformName

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetKycStatusQuery
import apollo.type.adapter.PaymentPlatformName_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object KnowYourCustomer: Adapter<GetKycStatusQuery.KnowYourCustomer> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetKycStatusQuery.KnowYourCustomer {
    var _paymentsEnabled: Boolean? = null
    var _paymentPlatform: PaymentPlatformName? = null
    var _basicFields: GetKycStatusQuery.BasicFields? = null
    var _identityDocument: GetKycStatusQuery.IdentityDocument? = null
    var _additionalDocument: GetKycStatusQuery.AdditionalDocument? = null
    while (true) {
      // The indices follow RESPONSE_NAMES, not the order of the variables above: "paymentPlatform"
      // is 0 and "paymentsEnabled" is 1. For example, the key "identityDocument" returns 3 and
      // goes to the IdentityDocument adapter.
      when (reader.selectName(RESPONSE_NAMES)) {
        // paymentPlatform is the one nullable field here, so nullable() passes a JSON null through
        // as null.
        0 -> _paymentPlatform = PaymentPlatformName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> _paymentsEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _basicFields = apollo.adapter.GetKycStatusQuery_ResponseAdapter.BasicFields.obj().fromJson(reader, customScalarAdapters)
        3 -> _identityDocument = apollo.adapter.GetKycStatusQuery_ResponseAdapter.IdentityDocument.obj().fromJson(reader, customScalarAdapters)
        4 -> _additionalDocument = apollo.adapter.GetKycStatusQuery_ResponseAdapter.AdditionalDocument.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only paymentPlatform may be absent. A missing paymentsEnabled or a missing document object
    // fails through missingField. The arguments are evaluated in the order listed, so the first
    // missing one is the one reported.
    return GetKycStatusQuery.KnowYourCustomer (
      paymentsEnabled = _paymentsEnabled ?: missingField(reader, "paymentsEnabled"),
      paymentPlatform = _paymentPlatform,
      basicFields = _basicFields ?: missingField(reader, "basicFields"),
      identityDocument = _identityDocument ?: missingField(reader, "identityDocument"),
      additionalDocument = _additionalDocument ?: missingField(reader, "additionalDocument")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetKycStatusQuery.KnowYourCustomer,
  ) {
    writer.name("paymentPlatform")
    PaymentPlatformName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.paymentPlatform)
    writer.name("paymentsEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.paymentsEnabled)
    writer.name("basicFields")
    apollo.adapter.GetKycStatusQuery_ResponseAdapter.BasicFields.obj().toJson(writer, customScalarAdapters,
        value.basicFields)
    writer.name("identityDocument")
    apollo.adapter.GetKycStatusQuery_ResponseAdapter.IdentityDocument.obj().toJson(writer,
        customScalarAdapters, value.identityDocument)
    writer.name("additionalDocument")
    apollo.adapter.GetKycStatusQuery_ResponseAdapter.AdditionalDocument.obj().toJson(writer,
        customScalarAdapters, value.additionalDocument)
  }

  /**
   * Each entry's position in this list is the number that selectName returns and that the when
   * branches in fromJson match on. Reordering the list without renumbering those branches would
   * send values to the wrong fields.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "paymentPlatform",
    "paymentsEnabled",
    "basicFields",
    "identityDocument",
    "additionalDocument"
  )
}
