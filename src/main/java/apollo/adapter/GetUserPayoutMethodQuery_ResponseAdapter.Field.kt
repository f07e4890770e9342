/*
 * Reads and writes the name and value strings of GetUserPayoutMethodQuery.Field, the innermost
 * level of the payout method chain. It handles only the keys inside the object, because the obj
 * wrapper in the SelectedPayoutMethod adapter opens and closes the object.
 */
package apollo.adapter

import apollo.GetUserPayoutMethodQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `GetUserPayoutMethodQuery_ResponseAdapter$Field` : Adapter<GetUserPayoutMethodQuery.Field> {
	val RESPONSE_NAMES: List<String> = listOf("name", "value")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPayoutMethodQuery.Field {
		var name: String? = null
		var value: String? = null

		while (true) {
			// selectName gives the position of the next key in RESPONSE_NAMES, so 0 fills name, 1
			// fills value and any other result ends the loop.
			var selectedIndex: Int = reader.selectName(RESPONSE_NAMES)
			when (selectedIndex) {
				0 -> {
					name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				}
				1 -> {
					value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				}
				else -> break
			}
		}
		// Keys missing from the JSON leave their property null, and a repeated key keeps its last
		// value.
		return GetUserPayoutMethodQuery.Field(name, value)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPayoutMethodQuery.Field) {
		writer.name("name")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("value")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
	}
}
