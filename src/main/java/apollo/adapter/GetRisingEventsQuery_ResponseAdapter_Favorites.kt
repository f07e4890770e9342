/*
 * Maps an event's favorites object to its model. Its only field, summary, is optional, so the
 * Summary adapter is wrapped first by obj(false) and then by nullable(), both when reading and
 * when writing.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRisingEventsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetRisingEventsQuery_ResponseAdapter$Favorites`: Adapter<GetRisingEventsQuery.Data.Nearby.RisingEvent.Favorites> {
	val RESPONSE_NAMES: List<String> = listOf("summary")
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRisingEventsQuery.Data.Nearby.RisingEvent.Favorites {
		var summary:GetRisingEventsQuery.Data.Nearby.RisingEvent.Favorites.Summary? = null
		
		loop@ while (true){
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> summary = `GetRisingEventsQuery_ResponseAdapter$Summary`.obj(false).nullable().fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		
		// No missing-field check runs here. A response whose summary is absent or JSON null yields
		// Favorites(null) rather than failing.
		return GetRisingEventsQuery.Data.Nearby.RisingEvent.Favorites(
			summary
		)
	}
	
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRisingEventsQuery.Data.Nearby.RisingEvent.Favorites) {
		// A null summary is written as an explicit JSON null under the summary key.
		writer.name("summary")
		`GetRisingEventsQuery_ResponseAdapter$Summary`.obj(false).nullable().toJson(writer, customScalarAdapters, value.summary)
	}
}
