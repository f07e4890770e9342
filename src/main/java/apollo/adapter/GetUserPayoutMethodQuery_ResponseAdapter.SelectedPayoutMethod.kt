/*
 * Converts the selectedPayoutMethod object, whose only entry is a nullable list of nullable Field
 * objects, and passes each element to the Field adapter.
 */
package apollo.adapter

import apollo.GetUserPayoutMethodQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `GetUserPayoutMethodQuery_ResponseAdapter$SelectedPayoutMethod` : Adapter<GetUserPayoutMethodQuery.SelectedPayoutMethod> {
	val RESPONSE_NAMES: List<String> = listOf("fields")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPayoutMethodQuery.SelectedPayoutMethod {
		var fields: List<GetUserPayoutMethodQuery.Field?>? = null
		// A repeated fields key replaces the list read before it, and without the key fields stays
		// null.
		while (reader.selectName(RESPONSE_NAMES) == 0) {
			// The adapters wrap from the inside out: each element may be null or an object, the
			// elements form a list, and the list itself may be null. For example, [null, {...}]
			// gives a two-element list whose first entry is null.
			fields = `GetUserPayoutMethodQuery_ResponseAdapter$Field`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
		}
		return GetUserPayoutMethodQuery.SelectedPayoutMethod(fields)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPayoutMethodQuery.SelectedPayoutMethod) {
		writer.name("fields")
		`GetUserPayoutMethodQuery_ResponseAdapter$Field`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.fields)
	}
}
