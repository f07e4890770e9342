/*
 * Reads and writes the top-level data object of GetCalteFenPageByFiltersQuery, which has the
 * single selected field calteFenPageByFilters. Both directions wrap the CalteFenPageByFilters
 * adapter in obj(true) and nullable(). obj(true) opens and closes the nested JSON object and
 * buffers it so the inner adapter can rewind. nullable() maps a JSON null to a Kotlin null and
 * back.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCalteFenPageByFiltersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `GetCalteFenPageByFiltersQuery_ResponseAdapter$Data` :
    Adapter<GetCalteFenPageByFiltersQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("calteFenPageByFilters")

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetCalteFenPageByFiltersQuery.Data {
    var _calteFenPageByFilters:
        GetCalteFenPageByFiltersQuery.CalteFenPageByFilters? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null for this field becomes null through nullable() and never reaches the inner
        // adapter, which cannot accept null.
        0 -> _calteFenPageByFilters = `GetCalteFenPageByFiltersQuery_ResponseAdapter$CalteFenPageByFilters`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If calteFenPageByFilters never appears, the result holds null rather than failing.
    return GetCalteFenPageByFiltersQuery.Data(
      calteFenPageByFilters = _calteFenPageByFilters
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCalteFenPageByFiltersQuery.Data,
  ) {
    // The name is written even when the value is null; nullable() then writes a JSON null.
    writer.name("calteFenPageByFilters")
    `GetCalteFenPageByFiltersQuery_ResponseAdapter$CalteFenPageByFilters`.obj(true).nullable().toJson(writer, customScalarAdapters, value.calteFenPageByFilters)
  }
}
