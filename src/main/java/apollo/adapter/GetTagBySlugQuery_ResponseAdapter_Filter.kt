/*
 * Converts one entry of the tag's filters array, which holds a nullable config, between JSON and
 * GetTagBySlugQuery.Filter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTagBySlugQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetTagBySlugQuery_ResponseAdapter_Filter : Adapter<GetTagBySlugQuery.Filter> {
  val RESPONSE_NAMES: List<String> = listOf("config")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagBySlugQuery.Filter {
    var config: GetTagBySlugQuery.Config? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the config object so Config can rewind for its fragment, and
        // nullable() accepts a JSON null config.
        0 -> config = GetTagBySlugQuery_ResponseAdapter_Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // config has no missing-field check, so an absent key yields a Filter with a null config.
    return GetTagBySlugQuery.Filter(
      config = config
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagBySlugQuery.Filter,
  ) {
    writer.name("config")
    GetTagBySlugQuery_ResponseAdapter_Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
  }
}
