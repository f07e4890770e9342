/*
 * Handles the nearby object, whose one field, risingEvents, is a list of events. Reading and
 * writing go through one adapter chain that makes both the list and each element optional.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRisingEventsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetRisingEventsQuery_ResponseAdapter$Nearby`: Adapter<GetRisingEventsQuery.Data.Nearby> {
	val RESPONSE_NAMES: List<String> = listOf("risingEvents")
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRisingEventsQuery.Data.Nearby {
		var risingEvents:List<GetRisingEventsQuery.Data.Nearby.RisingEvent?>? = null
		
		loop@ while (true){
			when (reader.selectName(RESPONSE_NAMES)) {
				// Read the chain inside out. obj(true) buffers each event so the RisingEvent
				// adapter can rewind it, the inner nullable() allows null items, and list() reads
				// the array. The outer nullable() allows the whole field to be null. For example,
				// [null, {...}] gives a two-item list whose first item is null.
				0 -> risingEvents = `GetRisingEventsQuery_ResponseAdapter$RisingEvent`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		
		return GetRisingEventsQuery.Data.Nearby(
			risingEvents
		)
	}
	
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRisingEventsQuery.Data.Nearby) {
		writer.name("risingEvents")
		`GetRisingEventsQuery_ResponseAdapter$RisingEvent`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.risingEvents)
	}
}
