/*
 * Reads and writes the Alert object of the disable-alert mutation, which combines its __typename
 * with the fields of the ExternalPrimaryTicketShopAlert fragment. fromJson reads the same JSON
 * object twice: once here for __typename, then, after rewinding, through the fragment adapter,
 * whose result is stored as alert. Rewinding depends on the reader being buffered, which is why
 * the parent adapter wraps this one with obj(true).
 */
package apollo.adapter

import apollo.DisableExternalPrimaryTicketShopAlertMutation
import apollo.fragment.`ExternalPrimaryTicketShopAlertImpl_ResponseAdapter$ExternalPrimaryTicketShopAlert`
import assertions.MissingFieldErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `DisableExternalPrimaryTicketShopAlertMutation_ResponseAdapter$Alert` : Adapter<DisableExternalPrimaryTicketShopAlertMutation.Alert> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableExternalPrimaryTicketShopAlertMutation.Alert {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // The fragment is read before the __typename check, so it sees the full object whether or
        // not __typename was present.
        val alert = `ExternalPrimaryTicketShopAlertImpl_ResponseAdapter$ExternalPrimaryTicketShopAlert`.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            MissingFieldErrors.missingField(reader, "__typename")
        }
        return DisableExternalPrimaryTicketShopAlertMutation.Alert(
            typename = typename,
            alert = alert
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableExternalPrimaryTicketShopAlertMutation.Alert) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)

        // No name is written before the fragment, so its fields land in the same JSON object,
        // right after __typename.
        `ExternalPrimaryTicketShopAlertImpl_ResponseAdapter$ExternalPrimaryTicketShopAlert`.toJson(writer, customScalarAdapters, value.alert)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
