/*
 * Describes one GraphQL query that takes two string variables and asks the server for the groups
 * of sealed tickets that can be sold together. The nested classes mirror the response tree: Data
 * holds SealedTicketing, which holds SealedTicketsFromTicketProvider, which lists groups, and each
 * group carries a price, an event type with its event, and tickets. The Apollo runtime writes the
 * variables through serializeVariables, sends the query text or its id, and turns the response
 * into Data through adapter(). Every nested class defines equality and hashing by hand over all of
 * its fields, in the order they are declared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.EventTicketSelections
import apollo.adapter.GetSealedTicketsFromTicketProviderQuery_ResponseAdapter
import apollo.fragment.EventDateInfo
import apollo.fragment.Money
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

/**
 * The two constructor values are the query variables, and both are non-null to match the String!
 * types in document(). Because this is a data class, two queries built with the same tag and
 * identifier are equal.
 */
data class GetSealedTicketsFromTicketProviderQuery(
    val ticketProviderTag: String,
    val ticketContainerIdentifier: String
) : Query<GetSealedTicketsFromTicketProviderQuery.Data> {
    /**
     * sealedTicketing is nullable, so a response whose top-level field is null still decodes into
     * a Data object.
     */
    data class Data(val sealedTicketing: SealedTicketing?) : Query.Data

    /**
     * @param money Money fragment
     */
    class TicketPrice(val typename: String, val money: Money) {
        override fun toString() = "TicketPrice(__typename=$typename, money=$money)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TicketPrice) return false
            if (typename != other.typename) return false
            if (money != other.money) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // The fields are combined with the usual 31 multiplier: if typename hashes to 5 and
            // money hashes to 2, the result is 31 * 5 + 2 = 157.
            result = 31 * result + money.hashCode()
            return result
        }
    }

    class City2(val name: String) {
        /**
         * Equality and the hash depend on name alone, so two cities with the same name are
         * interchangeable.
         */
        override fun toString() = "City(name=$name)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is City2) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode() = name.hashCode()
    }

    class Location2(val name: String, val city: City2) {
        override fun toString() = "Location(name=$name, city=$city)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Location2) return false
            if (name != other.name) return false
            // Comparing city calls City2.equals, so two locations are equal only if both names
            // match at each level.
            if (city != other.city) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + city.hashCode()
            return result
        }
    }

    class OrganizerResale2(val name: String) {
        override fun toString() = "OrganizerResale(name=$name)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrganizerResale2) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode() = name.hashCode()
    }

    /**
     * @param eventDateInfo EventDateInfo fragment
     */
    class Event2(
        val typename: String,
        val id: ID,
        val name: String,
        val location: Location2?,
        val organizerResale: OrganizerResale2?,
        val eventDateInfo: EventDateInfo
    ) {
        override fun toString(): String {
            return "Event(__typename=$typename, id=$id, name=$name, location=$location, organizerResale=$organizerResale, eventDateInfo=$eventDateInfo)"
        }

        /**
         * All six fields must match. The nullable location and organizerResale count as equal when
         * both are null, and id is compared with the equals of ID.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event2) return false
            if (typename != other.typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (location != other.location) return false
            if (organizerResale != other.organizerResale) return false
            if (eventDateInfo != other.eventDateInfo) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + name.hashCode()
            // A null nested object adds 0 at its step, so hashCode stays defined when location or
            // organizerResale is missing.
            result = 31 * result + (location?.hashCode() ?: 0)
            result = 31 * result + (organizerResale?.hashCode() ?: 0)
            result = 31 * result + eventDateInfo.hashCode()
            return result
        }
    }

    class EventType2(val id: ID, val title: String, val event: Event2) {
        override fun toString() = "EventType(id=$id, title=$title, event=$event)"

        /**
         * The nested event is compared in full through Event2.equals, including its fragment data,
         * not only by id.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EventType2) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (event != other.event) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + event.hashCode()
            return result
        }
    }

    class Ticket2(val externalTicketId: String, val ticketDisplayName: String) {
        override fun toString() =
            "Ticket(externalTicketId=$externalTicketId, ticketDisplayName=$ticketDisplayName)"

        /**
         * Two tickets are equal only when the external id and the display name both match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ticket2) return false
            if (externalTicketId != other.externalTicketId) return false
            if (ticketDisplayName != other.ticketDisplayName) return false
            return true
        }

        override fun hashCode(): Int {
            var result = externalTicketId.hashCode()
            result = 31 * result + ticketDisplayName.hashCode()
            return result
        }
    }

    class GroupsOfTicketsThatAreSellableTogether(
        val ticketPrice: TicketPrice?,
        val additionalTicketInformation: String?,
        val eventType: EventType2?,
        val tickets: List<Ticket2>
    ) {
        /**
         * The generated text nests each field's own toString, so printing one group prints its
         * whole event and ticket subtree.
         */
        override fun toString() =
            "GroupsOfTicketsThatAreSellableTogether(ticketPrice=$ticketPrice, additionalTicketInformation=$additionalTicketInformation, eventType=$eventType, tickets=$tickets)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupsOfTicketsThatAreSellableTogether) return false
            if (ticketPrice != other.ticketPrice) return false
            if (additionalTicketInformation != other.additionalTicketInformation) return false
            if (eventType != other.eventType) return false
            // List equality compares elements pairwise in order, so the same tickets in a
            // different order make the groups unequal.
            if (tickets != other.tickets) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash starts at 0 when ticketPrice is null. The tickets list is never null but
            // may be empty, and an empty list adds its own empty-list hash.
            var result = ticketPrice?.hashCode() ?: 0
            result = 31 * result + (additionalTicketInformation?.hashCode() ?: 0)
            result = 31 * result + (eventType?.hashCode() ?: 0)
            result = 31 * result + tickets.hashCode()
            return result
        }
    }

    class SealedTicketsFromTicketProvider(val groupsOfTicketsThatAreSellableTogether: List<GroupsOfTicketsThatAreSellableTogether>) {
        override fun toString() =
            "SealedTicketsFromTicketProvider(groupsOfTicketsThatAreSellableTogether=$groupsOfTicketsThatAreSellableTogether)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SealedTicketsFromTicketProvider) return false
            // The list comparison depends on order, so the server's grouping order is part of
            // equality.
            if (groupsOfTicketsThatAreSellableTogether != other.groupsOfTicketsThatAreSellableTogether) return false
            return true
        }

        override fun hashCode() = groupsOfTicketsThatAreSellableTogether.hashCode()
    }

    class SealedTicketing(val sealedTicketing: SealedTicketsFromTicketProvider?) {
        /**
         * The property is named sealedTicketing, but toString labels it
         * sealedTicketsFromTicketProvider, which is the field it holds in the query.
         */
        override fun toString() = "SealedTicketing(sealedTicketsFromTicketProvider=$sealedTicketing)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SealedTicketing) return false
            if (sealedTicketing != other.sealedTicketing) return false
            return true
        }

        /**
         * A missing nested result hashes to 0, the same as the usual rule for nullable fields
         * above.
         */
        override fun hashCode() = sealedTicketing?.hashCode() ?: 0
    }

    /**
     * The generated response adapter for Data is wrapped as an object adapter, with false passed
     * for buffering. It must read exactly the fields that document() selects.
     */
    override fun adapter(): Adapter<Data> =
        GetSealedTicketsFromTicketProviderQuery_ResponseAdapter.Data.obj(false)

    /**
     * The query selects the Money and EventDateInfo fragments, and their definitions are appended
     * to the same string. Any change to the selection has to be matched in the response adapter
     * and in the classes above, or parsing will fail.
     */
    override fun document(): String =
        "query GetSealedTicketsFromTicketProvider(\$ticketProviderTag: String!, \$ticketContainerIdentifier: String!) { sealedTicketing { sealedTicketsFromTicketProvider(ticketProviderTag: \$ticketProviderTag, ticketContainerIdentifier: \$ticketContainerIdentifier) { groupsOfTicketsThatAreSellableTogether { ticketPrice { __typename ...Money } additionalTicketInformation eventType { id title event { __typename id name ...EventDateInfo location { name city { name } } organizerResale { name } } } tickets { externalTicketId ticketDisplayName } } } } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }"

    /**
     * The value matches the operation name written in document().
     */
    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The root is a field named data of QueryFields.type, with no alias, no conditions and no
     * arguments. Its child selections come from EventTicketSelections.sealedTicketingSelections.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField {
        return CompiledField(
            "data",
            QueryFields.type,
            null,
            emptyList(),
            emptyList(),
            EventTicketSelections.sealedTicketingSelections
        )
    }

    /**
     * Each variable is written as a name followed by its string value, so the writer must already
     * be inside an open JSON object. withDefaultValues has no effect here because neither variable
     * declares a default.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("ticketProviderTag")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            ticketProviderTag
        )
        writer.name("ticketContainerIdentifier")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            ticketContainerIdentifier
        )
    }

    companion object {
        /**
         * id() returns this constant.
         */
        const val OPERATION_ID =
            "abe3aeefe166c4eececb9685223b7ff3ebfd5410d827ad7225be56460c749c72"

        /**
         * Returned by name(). It must match the operation name declared in document().
         */
        const val OPERATION_NAME = "GetSealedTicketsFromTicketProvider"
    }
}
