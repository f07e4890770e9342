package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `UserListingImpl_ResponseAdapter$TicketTransferInformation` : Adapter<UserListing.TicketTransferInformation> {
    val RESPONSE_NAMES = listOf("email", "transferUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.TicketTransferInformation {
        var email: String? = null
        var transferUrl: UserListing.TransferUrl? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> email = Adapters.a.fromJson(reader, customScalarAdapters)
                // transferUrl is optional: if it is absent it stays null and is passed on as is.
                1 -> transferUrl = Adapters.b(Adapters.obj(`UserListingImpl_ResponseAdapter$TransferUrl`, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only email is checked for absence. A missing transferUrl still builds a valid
        // TicketTransferInformation.
        return UserListing.TicketTransferInformation(
                email = email ?: missingField(reader, "email"),
                transferUrl = transferUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.TicketTransferInformation) {
        writer.name("email")
        Adapters.a.toJson(writer, customScalarAdapters, value.email)
        // The name is always written, even when value.transferUrl is null.
        writer.name("transferUrl")
        Adapters.b(Adapters.obj(`UserListingImpl_ResponseAdapter$TransferUrl`, true)).toJson(writer, customScalarAdapters, value.transferUrl)

    }
}
