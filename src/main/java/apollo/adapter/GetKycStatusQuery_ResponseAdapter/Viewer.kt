/*
 * Converts the viewer object of GetKycStatusQuery between JSON and GetKycStatusQuery.Viewer. Its
 * single knowYourCustomer field is parsed and written by the KnowYourCustomer adapter, and obj()
 * handles the nested object's braces.
 */
package apollo.adapter.GetKycStatusQuery_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetKycStatusQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object Viewer: Adapter<GetKycStatusQuery.Viewer> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetKycStatusQuery.Viewer {
    var _knowYourCustomer: GetKycStatusQuery.KnowYourCustomer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Branch 0 is "knowYourCustomer", and any other result from selectName ends the loop.
        0 -> _knowYourCustomer = apollo.adapter.GetKycStatusQuery_ResponseAdapter.KnowYourCustomer.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike viewer in Data, knowYourCustomer is required, so its absence fails through
    // missingField.
    return GetKycStatusQuery.Viewer (
      knowYourCustomer = _knowYourCustomer ?: missingField(reader, "knowYourCustomer")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetKycStatusQuery.Viewer,
  ) {
    // This writes a key and a nested object into an object that the caller has already opened.
    writer.name("knowYourCustomer")
    apollo.adapter.GetKycStatusQuery_ResponseAdapter.KnowYourCustomer.obj().toJson(writer,
        customScalarAdapters, value.knowYourCustomer)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "knowYourCustomer"
  )
}
