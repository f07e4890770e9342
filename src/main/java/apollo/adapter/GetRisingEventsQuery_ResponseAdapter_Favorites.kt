package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRisingEventsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetRisingEventsQuery_ResponseAdapter$Favorites`: Adapter<GetRisingEventsQuery.Favorites> {
	val RESPONSE_NAMES: List<String> = listOf("summary")
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRisingEventsQuery.Favorites {
		var summary:GetRisingEventsQuery.Summary? = null
		
		loop@ while (true){
			when (reader.selectName(RESPONSE_NAMES)) {
				// summary is left null both when it is JSON null and when the key never appears.
				// No check follows, unlike the required fields in the other adapters.
				0 -> summary = `GetRisingEventsQuery_ResponseAdapter$Summary`.obj(false).nullable().fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		
		return GetRisingEventsQuery.Favorites(
			summary
		)
	}
	
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRisingEventsQuery.Favorites) {
		writer.name("summary")
		// A null summary is written as an explicit JSON null rather than being left out.
		`GetRisingEventsQuery_ResponseAdapter$Summary`.obj(false).nullable().toJson(writer, customScalarAdapters, value.summary)
	}
}
