/*
 * Converts the viewer object, which holds only selectedPayoutMethod, and passes that nested object
 * to the SelectedPayoutMethod adapter. The Data adapter calls it as a nullable object.
 */
package apollo.adapter

import apollo.GetUserPayoutMethodQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `GetUserPayoutMethodQuery_ResponseAdapter$Viewer` : Adapter<GetUserPayoutMethodQuery.Viewer> {
	val RESPONSE_NAMES: List<String> = listOf("selectedPayoutMethod")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPayoutMethodQuery.Viewer {
		var selectedPayoutMethod: GetUserPayoutMethodQuery.SelectedPayoutMethod? = null
		// Each matching selectedPayoutMethod key reassigns the variable, so the last one wins, and
		// without the key the Viewer is built with null.
		while (reader.selectName(RESPONSE_NAMES) == 0) {
			selectedPayoutMethod = `GetUserPayoutMethodQuery_ResponseAdapter$SelectedPayoutMethod`.obj(false).nullable().fromJson(reader, customScalarAdapters)
		}
		return GetUserPayoutMethodQuery.Viewer(selectedPayoutMethod)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPayoutMethodQuery.Viewer) {
		// The key is written even when the value is null, because nullable writes JSON null.
		writer.name("selectedPayoutMethod")
		`GetUserPayoutMethodQuery_ResponseAdapter$SelectedPayoutMethod`.obj(false).nullable().toJson(writer, customScalarAdapters, value.selectedPayoutMethod)
	}
}
