/*
 * Reads and writes the account object, which has two required fields: a country code string and a
 * list of identity fields, each element parsed by the IdentityField adapter. fromJson accepts the
 * keys in any order and checks that both are present only after the loop ends. toJson always
 * writes both fields, countryCode first.
 */
package apollo.adapter

import apollo.GetUserGalsaVikAccountQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetUserGalsaVikAccountQuery_ResponseAdapter$GalsaVikAccount` :
    Adapter<GetUserGalsaVikAccountQuery.GalsaVikAccount> {
  private val RESPONSE_NAMES: List<String> = listOf("countryCode", "identityFields")

  public fun getRESPONSE_NAMES(): List<String> =
      `GetUserGalsaVikAccountQuery_ResponseAdapter$GalsaVikAccount`.RESPONSE_NAMES

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserGalsaVikAccountQuery.GalsaVikAccount {
    var countryCode: String? = null
    var identityFields: List<GetUserGalsaVikAccountQuery.IdentityField>? = null
    while (true) {
      // Index 0 is countryCode, 1 is identityFields, and any other result from selectName breaks
      // out of the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> identityFields =
            `GetUserGalsaVikAccountQuery_ResponseAdapter$IdentityField`.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key was absent, its variable is still null, and missingField reports that field by
    // name.
    return GetUserGalsaVikAccountQuery.GalsaVikAccount(
        countryCode = countryCode ?: missingField(reader, "countryCode"),
        identityFields =
            identityFields ?: missingField(reader, "identityFields"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserGalsaVikAccountQuery.GalsaVikAccount,
  ) {
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("identityFields")
    `GetUserGalsaVikAccountQuery_ResponseAdapter$IdentityField`.obj(true).list().toJson(writer, customScalarAdapters, value.identityFields)
  }
}
