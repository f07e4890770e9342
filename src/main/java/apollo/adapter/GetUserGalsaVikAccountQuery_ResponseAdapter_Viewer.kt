/*
 * Converts the viewer object by handing its single account field to the GalsaVikAccount adapter.
 * It sits between the top-level Data adapter and that account adapter.
 */
package apollo.adapter

import apollo.GetUserGalsaVikAccountQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Holds the nullable galsaVikAccount. No field here is required, so nothing is reported
 * missing.
 */
object `GetUserGalsaVikAccountQuery_ResponseAdapter$Viewer` :
    Adapter<GetUserGalsaVikAccountQuery.Viewer> {
  private val RESPONSE_NAMES: List<String> = listOf("galsaVikAccount")

  public fun getRESPONSE_NAMES(): List<String> = `GetUserGalsaVikAccountQuery_ResponseAdapter$Viewer`.RESPONSE_NAMES

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserGalsaVikAccountQuery.Viewer {
    var galsaVikAccount: GetUserGalsaVikAccountQuery.GalsaVikAccount? = null
    // Only index 0, the galsaVikAccount key, keeps the loop running. If the key appears twice, the
    // later value overwrites the earlier one.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      galsaVikAccount =
          `GetUserGalsaVikAccountQuery_ResponseAdapter$GalsaVikAccount`.obj(false).nullable().fromJson(reader, customScalarAdapters)
    }
    return GetUserGalsaVikAccountQuery.Viewer(galsaVikAccount = galsaVikAccount)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserGalsaVikAccountQuery.Viewer,
  ) {
    writer.name("galsaVikAccount")
    // obj(false) is enough here because the account adapter itself never rewinds. Only its list
    // elements need buffering, and the account adapter adds that itself with obj(true).
    `GetUserGalsaVikAccountQuery_ResponseAdapter$GalsaVikAccount`.obj(false).nullable().toJson(writer, customScalarAdapters, value.galsaVikAccount)
  }
}
