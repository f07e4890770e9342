/*
 * Converts ticket transfer details made of a required email string and an optional transferUrl
 * object. Names may arrive in any order. A missing email throws via missingField, while
 * transferUrl stays null whether it is absent or explicitly null. toJson always writes both keys.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `UserListingImpl_ResponseAdapter$TicketTransferInformation` : Adapter<UserListing.TicketTransferInformation> {
    val RESPONSE_NAMES = listOf("email", "transferUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserListing.TicketTransferInformation {
        var email: String? = null
        var transferUrl: UserListing.TransferUrl? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into null. obj(true) buffers the object because the
                // TransferUrl adapter rewinds the reader inside it.
                1 -> transferUrl = `UserListingImpl_ResponseAdapter$TransferUrl`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only email is checked here; transferUrl has no missingField fallback.
        return UserListing.TicketTransferInformation(
                email = email ?: missingField(reader, "email"),
                transferUrl = transferUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserListing.TicketTransferInformation) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("transferUrl")
        // The transferUrl key is written even when the value is null, as a JSON null. So an absent
        // field that was read in comes back out as an explicit null.
        `UserListingImpl_ResponseAdapter$TransferUrl`.obj(true).nullable().toJson(writer, customScalarAdapters, value.transferUrl)

    }
}
