/*
 * Reads and writes the Location part of the checkout query's response. The scalar fields id and
 * name go through IDAdapters and StringAdapter, while city and country are handed to the City and
 * Country adapters of GetOrganizerProductForCheckoutQuery_ResponseAdapter. All four fields are
 * required when reading. As with Event1, the reader and writer must already be positioned inside
 * the location object.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetOrganizerProductForCheckoutQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField
import apollo.adapter.GetOrganizerProductForCheckoutQuery_ResponseAdapter

object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Location`: Adapter<GetOrganizerProductForCheckoutQuery.Location> {

    /**
     * Index order matters: the when in fromJson maps 0 to id, 1 to name, 2 to city and 3 to
     * country.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "city",
        "country"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerProductForCheckoutQuery.Location {

        var id: ID? = null
        var name: String? = null
        var city: GetOrganizerProductForCheckoutQuery.City? = null
        var country: GetOrganizerProductForCheckoutQuery.Country? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // City is wrapped with obj(false) and Country with obj(true); toJson uses the same
                // flags, so reading and writing treat each nested object alike.
                2 -> city = GetOrganizerProductForCheckoutQuery_ResponseAdapter.City.obj(false).fromJson(reader, customScalarAdapters)
                3 -> country = GetOrganizerProductForCheckoutQuery_ResponseAdapter.Country.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Checks run in field order, so when several fields are absent the first one reported is
        // id, then name, city and country.
        if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
        }
        if (name == null) {
            missingField(reader, "name")
            throw NullPointerException()
        }
        if (city == null) {
            missingField(reader, "city")
            throw NullPointerException()
        }
        if (country == null) {
            missingField(reader, "country")
            throw NullPointerException()
        }
        return GetOrganizerProductForCheckoutQuery.Location(
            id = id,
            name = name,
            city = city,
            country = country
        )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order and nests city and country through their own
     * adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.Location) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("city")
        GetOrganizerProductForCheckoutQuery_ResponseAdapter.City.obj(false).toJson(writer, customScalarAdapters, value.city)
        writer.name("country")
        GetOrganizerProductForCheckoutQuery_ResponseAdapter.Country.obj(true).toJson(writer, customScalarAdapters, value.country)
    }
}
