/*
 * Converts the Event1 part of the checkout query's response between JSON and its Kotlin value:
 * fromJson reads the id and slug fields by name in any order and requires both, and toJson writes
 * them back. Neither method opens or closes the JSON object, so the caller must already be
 * positioned inside it.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetOrganizerProductForCheckoutQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Event1`: Adapter<GetOrganizerProductForCheckoutQuery.Event1> {

    /**
     * Positions here are what selectName returns and what the when branches match: 0 is id and 1
     * is slug.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "slug"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerProductForCheckoutQuery.Event1 {

        var id: ID? = null
        var slug: String? = null

        // Loops until selectName gives an index outside this list; if a name appears twice, the
        // later value simply overwrites the earlier one.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either is still null after the loop, missingField is called
        // with its name and a NullPointerException follows, so no partly filled Event1 is
        // returned.
        if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
        }
        if (slug == null) {
            missingField(reader, "slug")
            throw NullPointerException()
        }
        return GetOrganizerProductForCheckoutQuery.Event1(
            id = id,
            slug = slug
        )
    }

    /**
     * Writes id before slug, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.Event1) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
}
