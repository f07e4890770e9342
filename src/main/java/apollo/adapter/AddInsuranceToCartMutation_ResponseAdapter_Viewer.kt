/*
 * Reads and writes the viewer object of the addInsuranceToCart result, which carries only a
 * required id of type ID. fromJson collects id in the selectName loop and fails through
 * missingField when it is absent. toJson writes the id name and value into an object opened by the
 * caller's obj wrapper.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AddInsuranceToCartMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `AddInsuranceToCartMutation_ResponseAdapter$Viewer` : Adapter<AddInsuranceToCartMutation.Viewer> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddInsuranceToCartMutation.Viewer {
        var id: ID? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read and written only through IDAdapters, so its JSON form is whatever
                // that adapter handles.
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without "id", such as {}, makes missingField raise an error instead of
        // returning a Viewer.
        return AddInsuranceToCartMutation.Viewer(
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddInsuranceToCartMutation.Viewer
    ) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
}
