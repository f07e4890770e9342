/*
 * Reads and writes the OrganizerProduct object of the checkout query, which carries only an id
 * converted through IDAdapters.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetOrganizerProductForCheckoutQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField



object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$OrganizerProduct` : Adapter<GetOrganizerProductForCheckoutQuery.OrganizerProduct> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerProductForCheckoutQuery.OrganizerProduct {
        var id: ID? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The id is required, so an object without it, such as {}, makes missingField raise an
        // error rather than produce a model with a null id.
        return GetOrganizerProductForCheckoutQuery.OrganizerProduct(
                id = id ?: missingField(reader, "id"),
        )
    }

    /**
     * Writes no braces itself, so the caller must open and close the surrounding JSON object
     * around this single field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.OrganizerProduct) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
}
