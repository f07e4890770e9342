package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

/**
 * The address that tickets are transferred to. email is required.
 */
object DraftImpl_ResponseAdapterTicketTransferInformation : Adapter<Draft.TicketTransferInformation> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.TicketTransferInformation {
        var _email: String? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Draft.TicketTransferInformation(
                email = _email ?: missingField(reader, "email")
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.TicketTransferInformation) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "email"
    )
}
