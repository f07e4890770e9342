/*
 * Reads and writes an event's favorites object, whose only field, summary, may be null or absent.
 * fromJson never fails for a missing summary and builds Favorites(null) in that case. toJson
 * always writes the "summary" key, as JSON null when the value is null.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object `EventConnectionFieldsImpl_ResponseAdapter$Favorites` : Adapter<EventConnectionFields.Favorites>
    {
  public val RESPONSE_NAMES: List<String> = listOf("summary")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventConnectionFields.Favorites {
    var summary_0: EventConnectionFields.Summary? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) is enough here because the Summary adapter reads its keys in one pass without
        // rewinding.
        0 -> summary_0 = `EventConnectionFieldsImpl_ResponseAdapter$Summary`.obj(false).nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EventConnectionFields.Favorites(summary_0)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EventConnectionFields.Favorites) {
    writer.name("summary")
    `EventConnectionFieldsImpl_ResponseAdapter$Summary`.obj(false).nullable()
        .toJson(writer, customScalarAdapters, value.summary)
  }
}
