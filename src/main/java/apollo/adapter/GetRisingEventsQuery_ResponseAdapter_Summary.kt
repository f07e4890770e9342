/*
 * Converts the summary inside favorites between JSON and its model. A summary holds a required
 * list of avatar strings and a required message string. fromJson collects both keys in any order
 * and rejects the object if either one is missing.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetRisingEventsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

object `GetRisingEventsQuery_ResponseAdapter$Summary`: Adapter<GetRisingEventsQuery.Data.Nearby.RisingEvent.Favorites.Summary> {
	val RESPONSE_NAMES: List<String> = listOf("avatars", "message")
	
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRisingEventsQuery.Data.Nearby.RisingEvent.Favorites.Summary {
		var avatars:List<String>? = null
		var message:String? = null
		
		loop@ while (true){
			when (reader.selectName(RESPONSE_NAMES)) {
				// StringAdapter.list() reads a JSON array of non-null strings. An empty array is
				// accepted and gives an empty list, which passes the null check below.
				0 -> avatars = StringAdapter.list().fromJson(reader, customScalarAdapters)
				1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		
		if (avatars == null) {
		missingField(reader, "avatars")
		throw NullPointerException()
	}
 		if (message == null) {
		missingField(reader, "message")
		throw NullPointerException()
	}
 		
		return GetRisingEventsQuery.Data.Nearby.RisingEvent.Favorites.Summary(
			avatars,message
		)
	}
	
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRisingEventsQuery.Data.Nearby.RisingEvent.Favorites.Summary) {
		writer.name("avatars")
		// Writes avatars and then message, the same key order as RESPONSE_NAMES.
		StringAdapter.list().toJson(writer, customScalarAdapters, value.avatars)
		writer.name("message")
		StringAdapter.toJson(writer, customScalarAdapters, value.message)
	}
}
