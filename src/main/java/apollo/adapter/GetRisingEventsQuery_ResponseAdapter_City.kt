/*
 * Converts the city object nested in an event location between JSON and its model. It reads and
 * writes one required string field, name. The Location adapter calls it through obj(false), and
 * that wrapper handles the surrounding braces.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRisingEventsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `GetRisingEventsQuery_ResponseAdapter$City`: Adapter<GetRisingEventsQuery.Data.Nearby.RisingEvent.Location2.City2> {
	val RESPONSE_NAMES: List<String> = listOf("name")
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRisingEventsQuery.Data.Nearby.RisingEvent.Location2.City2 {
		var name:String? = null
		
		// Each matched key is consumed through its adapter, and any other selectName result ends
		// the loop. If the key never appeared, name is left null.
		loop@ while (true){
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		
		if (name == null) {
		missingField(reader, "name")
		throw NullPointerException()
	}
 		
		return GetRisingEventsQuery.Data.Nearby.RisingEvent.Location2.City2(
			name
		)
	}
	
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRisingEventsQuery.Data.Nearby.RisingEvent.Location2.City2) {
		writer.name("name")
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
	}
}
