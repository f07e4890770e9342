/*
 * Converts a sealed-ticketing JSON object to and from GetListingQuery.SealedTicketing, keeping its
 * __typename and a SealedEventInformation fragment value. fromJson reads __typename, rewinds, and
 * lets SealedEventInformationImpl_ResponseAdapter_SealedEventInformation parse the whole object
 * again. toJson writes __typename and then has that fragment adapter write its fields into the
 * same object, so the caller must have opened the object first.
 */
package apollo.adapter

import apollo.GetListingQuery
import apollo.fragment.SealedEventInformationImpl_ResponseAdapter_SealedEventInformation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$SealedTicketingInformation` : Adapter<GetListingQuery.SealedTicketing> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetListingQuery.SealedTicketing {
        var __typename: String? = null
        // Any selectName result other than 0 ends the loop, leaving the fragment's fields unread
        // until after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object, so start over
        reader.rewind()
        // The fragment adapter reads from the start of the object, so it also sees fields the loop
        // passed over.
        val sealedEventInformation =
            SealedEventInformationImpl_ResponseAdapter_SealedEventInformation.fromJson(reader,
            customScalarAdapters)
        // If __typename never appeared, missingField throws and no SealedTicketing is returned.
        return GetListingQuery.SealedTicketing(
            __typename = __typename ?: missingField(reader, "__typename"),
            sealedEventInformation = sealedEventInformation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetListingQuery.SealedTicketing
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // This call writes no enclosing braces, so its fields join __typename in the caller's
        // object.
        SealedEventInformationImpl_ResponseAdapter_SealedEventInformation.toJson(writer,
            customScalarAdapters, value.sealedEventInformation)
    }
}
