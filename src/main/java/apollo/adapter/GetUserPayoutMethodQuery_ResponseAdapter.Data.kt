/*
 * Converts the top-level query response between JSON and GetUserPayoutMethodQuery.Data by reading
 * and writing its viewer entry. The nested object is passed to the Viewer adapter, which passes
 * its own nested value down the same way to the SelectedPayoutMethod and Field adapters.
 */
package apollo.adapter

import apollo.GetUserPayoutMethodQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `GetUserPayoutMethodQuery_ResponseAdapter$Data` : Adapter<GetUserPayoutMethodQuery.Data> {
	val RESPONSE_NAMES: List<String> = listOf("viewer")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPayoutMethodQuery.Data {
		var viewer: GetUserPayoutMethodQuery.Viewer? = null
		// The loop runs while the next key is viewer, so a repeated key overwrites the earlier
		// value and a missing key leaves viewer null.
		while (reader.selectName(RESPONSE_NAMES) == 0) {
			viewer = `GetUserPayoutMethodQuery_ResponseAdapter$Viewer`.obj(false).nullable().fromJson(reader, customScalarAdapters)
		}
		return GetUserPayoutMethodQuery.Data(viewer)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPayoutMethodQuery.Data) {
		writer.name("viewer")
		// The viewer key is always written: nullable writes JSON null for a null viewer.
		`GetUserPayoutMethodQuery_ResponseAdapter$Viewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
	}
}
