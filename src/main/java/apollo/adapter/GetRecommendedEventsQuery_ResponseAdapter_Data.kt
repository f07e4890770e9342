/*
 * Converts the top-level data object of the recommended-events query between JSON and
 * GetRecommendedEventsQuery.Data. fromJson reads only the recommendedEvents key and hands its
 * value to the RecommendedEvents adapter, wrapped as a nullable object. toJson writes that same
 * key through the same wrapped adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRecommendedEventsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object `GetRecommendedEventsQuery_ResponseAdapter$Data`: Adapter<GetRecommendedEventsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("recommendedEvents")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedEventsQuery.Data {
    var recommendedEvents: GetRecommendedEventsQuery.RecommendedEvents? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null, or the key never appearing, leaves recommendedEvents as null. No
        // missingField check follows, because the field is optional.
        0 -> recommendedEvents = `GetRecommendedEventsQuery_ResponseAdapter$RecommendedEvents`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetRecommendedEventsQuery.Data(
      recommendedEvents = recommendedEvents
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedEventsQuery.Data) {
    writer.name("recommendedEvents")
    `GetRecommendedEventsQuery_ResponseAdapter$RecommendedEvents`.obj(false).nullable().toJson(writer, customScalarAdapters, value.recommendedEvents)
  }
}
