/*
 * Reads and writes the top-level data object of GetCalteFenPageByPathQuery, whose one field
 * calteFenPageByPath is handled by the CalteFenPageByPath adapter. Both directions wrap that
 * adapter in obj(true), which supplies the object braces and buffers the object so the inner
 * adapter can rewind. They also wrap it in nullable(), so a null field is read and written as JSON
 * null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCalteFenPageByPathQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `GetCalteFenPageByPathQuery_ResponseAdapter$Data` : Adapter<GetCalteFenPageByPathQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("calteFenPageByPath")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCalteFenPageByPathQuery.Data {
    var _calteFenPageByPath: GetCalteFenPageByPathQuery.CalteFenPageByPath? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null value produces null through nullable() without calling the inner adapter.
        0 ->
          _calteFenPageByPath =
              `GetCalteFenPageByPathQuery_ResponseAdapter$CalteFenPageByPath`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent calteFenPageByPath leaves the result null instead of raising an error.
    return GetCalteFenPageByPathQuery.Data(
      calteFenPageByPath = _calteFenPageByPath
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCalteFenPageByPathQuery.Data,
  ) {
    // The name is emitted even when calteFenPageByPath is null.
    writer.name("calteFenPageByPath")
    `GetCalteFenPageByPathQuery_ResponseAdapter$CalteFenPageByPath`.obj(true).nullable().toJson(writer, customScalarAdapters, value.calteFenPageByPath)
  }
}
