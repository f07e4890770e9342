/*
 * Reads and writes the JSON response of the RemoveTicketFromSale mutation as nested objects: Data
 * holds an optional RemoveTicketFromSale payload, which holds an optional list of Error messages
 * and an optional Listing. Each fromJson walks an object's keys with selectName against its
 * RESPONSE_NAMES and builds the model once the loop ends, while each toJson writes the same keys
 * in list order. Listing reads its object twice: it takes __typename, rewinds, then hands the
 * whole object to the UserListing fragment adapter. That works because RemoveTicketFromSale wraps
 * it with obj(true).
 */
package apollo.adapter

import apollo.RemoveTicketFromSaleMutation
import apollo.fragment.UserListingImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


/**
 * Writes to and reads from the GraphQL wire format. Does not contain any mapping logic between
 * [RemoveTicketFromSaleMutation] and our domain models.
 */
object RemoveTicketFromSaleMutation_ResponseAdapter {
    /**
     * Writes to and reads from the GraphQL wire format. Does not contain any mapping logic between
     * [RemoveTicketFromSaleMutation] and our domain models.
     */
    object Data : Adapter<RemoveTicketFromSaleMutation.Data> {
        /**
         * Positions in this list are the indexes selectName returns, so the when branches in
         * fromJson must match them.
         */
        val RESPONSE_NAMES: List<String> = listOf("removeTicketFromSale")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RemoveTicketFromSaleMutation.Data {
            var removeTicketFromSale:
                    RemoveTicketFromSaleMutation.RemoveTicketFromSale? = null
            while (true) {
                // selectName yields the index of a matched key; any other value, such as at the
                // end of the object, ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                            removeTicketFromSale =
                                    RemoveTicketFromSale.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The payload is nullable, so a missing or null "removeTicketFromSale" gives Data with
            // null instead of a missingField error.
            return RemoveTicketFromSaleMutation.Data(removeTicketFromSale = removeTicketFromSale)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveTicketFromSaleMutation.Data
        ) {
            writer.name("removeTicketFromSale")
            RemoveTicketFromSale.obj(false).nullable().toJson(writer,
                    customScalarAdapters, value.removeTicketFromSale)
        }
    }

    /**
     * Writes to and reads from the GraphQL wire format. Does not contain any mapping logic between
     * [RemoveTicketFromSaleMutation] and our domain models.
     */
    object RemoveTicketFromSale : Adapter<RemoveTicketFromSaleMutation.RemoveTicketFromSale> {
        /**
         * "errors" is index 0 and "listing" index 1; reordering this list means renumbering the
         * when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf(*arrayOf("errors", "listing"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RemoveTicketFromSaleMutation.RemoveTicketFromSale {
            var errors: List<RemoveTicketFromSaleMutation.Error?>? = null
            var listing: RemoveTicketFromSaleMutation.Listing? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There are three layers here: each element may be null, the list itself may
                    // be null, and non-null elements go through Error. For example, [null,
                    // {"message":"x"}] becomes listOf(null, Error(message = "x")).
                    0 ->
                            errors = Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the listing object so that Listing.fromJson can rewind and
                    // read it a second time for the fragment.
                    1 ->
                            listing = Listing.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RemoveTicketFromSaleMutation.RemoveTicketFromSale(errors = errors,
                    listing = listing)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveTicketFromSaleMutation.RemoveTicketFromSale
        ) {
            // Both keys are always written, with JSON null where the value is null.
            writer.name("errors")
            Error.obj(false).nullable().list().nullable().toJson(writer,
                    customScalarAdapters, value.errors)
            writer.name("listing")
            Listing.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.listing)
        }
    }

    /**
     * Writes to and reads from the GraphQL wire format. Does not contain any mapping logic between
     * [RemoveTicketFromSaleMutation] and our domain models.
     */
    object Listing : Adapter<RemoveTicketFromSaleMutation.Listing> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RemoveTicketFromSaleMutation.Listing {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding returns to the start of the buffered object, so the fragment adapter sees
            // every field, including those the loop above skipped. This depends on the buffering
            // that obj(true) sets up in RemoveTicketFromSale.
            reader.rewind()
            val userListing = UserListingImpl_ResponseAdapter.UserListing.fromJson(reader,
                    customScalarAdapters)
            // The __typename check runs after the fragment is read, so the fragment adapter runs
            // even when the type name is absent.
            if (typename == null) {
                missingField(reader, "__typename")
                throw NullPointerException()
            }

            return RemoveTicketFromSaleMutation.Listing(__typename = typename, userListing =
            userListing)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveTicketFromSaleMutation.Listing
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go into the same JSON object right after __typename, with no
            // key of their own.
            UserListingImpl_ResponseAdapter.UserListing.toJson(writer, customScalarAdapters,
                    value.userListing)
        }
    }

    /**
     * Writes to and reads from the GraphQL wire format. Does not contain any mapping logic between
     * [RemoveTicketFromSaleMutation] and our domain models.
     */
    object Error : Adapter<RemoveTicketFromSaleMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RemoveTicketFromSaleMutation.Error {
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // message is required: a missing or null value is reported through missingField with
            // the field name.
            if (message == null) {
                missingField(reader, "message")
                throw NullPointerException()
            }
            return RemoveTicketFromSaleMutation.Error(message = message)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RemoveTicketFromSaleMutation.Error
        ) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
