/*
 * Converts an event's location object, which holds a required name string and a required city
 * object, between JSON and its model. Keys may arrive in any order because selectName matches each
 * one by its index in RESPONSE_NAMES. The city value is handled by the City adapter wrapped by
 * obj(false).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRisingEventsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetRisingEventsQuery_ResponseAdapter$Location`: Adapter<GetRisingEventsQuery.Data.Nearby.RisingEvent.Location2> {
	val RESPONSE_NAMES: List<String> = listOf("name", "city")
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRisingEventsQuery.Data.Nearby.RisingEvent.Location2 {
		var name:String? = null
		var city:GetRisingEventsQuery.Data.Nearby.RisingEvent.Location2.City2? = null
		
		loop@ while (true){
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> city = `GetRisingEventsQuery_ResponseAdapter$City`.obj(false).fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		
		// Both fields are mandatory. For example, a location JSON with only name set passes this
		// check and then fails at the city check below.
		if (name == null) {
		missingField(reader, "name")
		throw NullPointerException()
	}
 		if (city == null) {
		missingField(reader, "city")
		throw NullPointerException()
	}
 		
		return GetRisingEventsQuery.Data.Nearby.RisingEvent.Location2(
			name,city
		)
	}
	
	/**
	 * Writes name before city. The enclosing braces come from the obj wrapper that the caller
	 * applies.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRisingEventsQuery.Data.Nearby.RisingEvent.Location2) {
		writer.name("name")
		StringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("city")
		`GetRisingEventsQuery_ResponseAdapter$City`.obj(false).toJson(writer, customScalarAdapters, value.city)
	}
}
