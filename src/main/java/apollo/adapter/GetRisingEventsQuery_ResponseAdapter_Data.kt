/*
 * Reads and writes the root of the query response, which holds one required nearby object. The
 * nested object goes to the Nearby adapter wrapped by obj(false), so that wrapper opens and closes
 * the braces around it.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRisingEventsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `GetRisingEventsQuery_ResponseAdapter$Data`: Adapter<GetRisingEventsQuery.Data> {
	val RESPONSE_NAMES: List<String> = listOf("nearby")
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRisingEventsQuery.Data {
		var nearby:GetRisingEventsQuery.Data.Nearby? = null
		
		loop@ while (true){
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> nearby = `GetRisingEventsQuery_ResponseAdapter$Nearby`.obj(false).fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		
		// If nearby is absent or JSON null, parsing stops here instead of building Data.
		if (nearby == null) {
		missingField(reader, "nearby")
		throw NullPointerException()
	}
 		
		return GetRisingEventsQuery.Data(
			nearby
		)
	}
	
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRisingEventsQuery.Data) {
		writer.name("nearby")
		`GetRisingEventsQuery_ResponseAdapter$Nearby`.obj(false).toJson(writer, customScalarAdapters, value.nearby)
	}
}
