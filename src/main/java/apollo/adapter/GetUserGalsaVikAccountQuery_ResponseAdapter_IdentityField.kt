/*
 * Parses one identity-field list element in two passes. It first takes __typename, then rewinds so
 * that the IdentityFieldImpl fragment adapter can read the same object for the fragment's own
 * fields. toJson mirrors this by writing __typename and then the fragment's fields into the same
 * JSON object.
 */
package apollo.adapter

import apollo.GetUserGalsaVikAccountQuery
import apollo.fragment.IdentityFieldImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetUserGalsaVikAccountQuery_ResponseAdapter$IdentityField` :
    Adapter<GetUserGalsaVikAccountQuery.IdentityField> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public fun getRESPONSE_NAMES(): List<String> = `GetUserGalsaVikAccountQuery_ResponseAdapter$IdentityField`.RESPONSE_NAMES

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserGalsaVikAccountQuery.IdentityField {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // rewind returns to the start of the current object. It works only because the GalsaVikAccount
    // adapter wraps this adapter in obj(true), which buffers each element. Without that buffer,
    // the fragment adapter would find the object already consumed.
    reader.rewind()
    val identityField = IdentityFieldImpl_ResponseAdapter.IdentityField.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported only after the fragment has been parsed.
    return GetUserGalsaVikAccountQuery.IdentityField(
        __typename = __typename ?: missingField(reader, "__typename"),
        identityField = identityField)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserGalsaVikAccountQuery.IdentityField,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // This writes no object of its own, so the fragment's fields land in the object that the
    // list's obj wrapper opened.
    IdentityFieldImpl_ResponseAdapter.IdentityField.toJson(writer, customScalarAdapters, value.identityField)
  }
}
