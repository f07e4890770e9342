/*
 * Defines the JoinRaffle GraphQL mutation with its fixed query text, operation id and name, and
 * the typed tree the response is parsed into. The two constructor values are the only state:
 * serializeVariables writes them as the variables "input" and "preferredCurrency". adapter() turns
 * the response JSON into the nested Data classes. Those classes mirror the selection set in
 * document() field for field, so a change to the query needs matching changes to the classes and
 * to the response adapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.JoinRaffleInput
import app.graphql.ListingStatus2
import app.graphql.MutationDefinitions
import app.graphql.TicketRaffleCode
import app.graphql.selections2.ListingFields
import apollo.adapter.`JoinRaffleMutation_ResponseAdapter$Data`
import apollo.fragment.EventDateInfo
import apollo.fragment.Money
import apollo.type.adapter.JoinRaffleInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.currencyAdapters
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime

/**
 * Being a data class, two instances are equal when both input and preferredCurrency match.
 */
data class JoinRaffleMutation(
    val input: JoinRaffleInput,
    val preferredCurrency: Currency
) : Mutation<JoinRaffleMutation.Data> {

    companion object {
        /**
         * Returned as-is by id(); being const, it is inlined wherever it is referenced.
         */
        const val OPERATION_ID = "29cf46c69b9645f252d861c460527571a4ae335a4d118868047b0cd170ccab3d"
        const val OPERATION_NAME = "JoinRaffle"
    }

    override fun adapter(): Adapter<Data> {
        // The false argument selects the unbuffered object adapter, which reads fields in the
        // order they arrive instead of first collecting the object into a map.
        return `JoinRaffleMutation_ResponseAdapter$Data`.obj(false)
    }

    override fun document(): String {
        // $preferredCurrency feeds all three price fields, so seller, original and total prices
        // come back in one currency. tickets(first: 1) asks for at most one edge. The
        // EventDateInfo and Money fragment definitions must follow the operation because the
        // selections spread them.
        return "mutation JoinRaffle(\$input: JoinRaffleInput!, \$preferredCurrency: Currency!) { joinRaffle(input: \$input) { raffle { stateUrl serverTime endTime openedTime gracePeriodTime listing { id hash status description event { __typename id name ...EventDateInfo location { id name city { name } country { name } } maximumPercentage } eventType { id title startDate endDate evleZaCount } isSecureSwapAvailable seller { name avatarUrl(size: BIG) city isPhoneVerified successfullySoldCount facebookAccount { friendsCount } } price { sellerPrice(toCurrency: \$preferredCurrency) { __typename ...Money } originalPrice(toCurrency: \$preferredCurrency) { __typename ...Money } totalPrice(toCurrency: \$preferredCurrency) { __typename ...Money } } tickets(first: 1) { edges { node { dateRange { startDate endDate } } } } } } errors { code message } } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Money on Money { amount currency }"
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun rootField(): CompiledField {
        // The selections come prebuilt from ListingFields.joinRaffleSelections. The null is the
        // alias, and the two empty lists are conditions and arguments.
        return CompiledField("data", MutationDefinitions.mutationType, null, emptyList(), emptyList(), ListingFields.joinRaffleSelections)
    }

    /**
     * Writes name/value pairs into an object the caller has already opened. withDefaultValues is
     * never read, so both variables are always written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        JoinRaffleInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
        writer.name("preferredCurrency")
        currencyAdapters.toJson(writer, customScalarAdapters, preferredCurrency)
    }

    data class Data(
        val joinRaffle: JoinRaffle
    ) : Mutation.Data

    /**
     * raffle may be null while errors is a non-null list, so a caller reads both fields to learn
     * the outcome.
     */
    data class JoinRaffle(
        val raffle: Raffle?,
        val errors: List<Error>
    )

    data class Raffle(
        val stateUrl: String,
        val serverTime: OffsetDateTime,
        val endTime: OffsetDateTime,
        val openedTime: OffsetDateTime,
        val gracePeriodTime: OffsetDateTime,
        val listing: Listing
    )

    data class Error(
        val code: TicketRaffleCode,
        val message: String
    )

    data class Listing(
        val id: ID,
        val hash: String?,
        val status: ListingStatus2,
        val description: String?,
        val event: Event,
        val eventType: EventType,
        val isSecureSwapAvailable: Boolean,
        val seller: Seller?,
        val price: Price,
        val tickets: Tickets
    )

    /**
     * __typename is requested alongside the EventDateInfo spread. That fragment's fields are kept
     * in eventDateInfo rather than flattened into Event.
     */
    data class Event(
        val __typename: String,
        val id: ID,
        val name: String,
        val location: Location?,
        val maximumPercentage: Int?,
        val eventDateInfo: EventDateInfo
    )

    data class Location(
        val id: ID,
        val name: String,
        val city: City,
        val country: Country
    )

    data class City(
        val name: String
    )

    data class Country(
        val name: String
    )

    data class EventType(
        val id: ID,
        val title: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val evleZaCount: Int
    )

    data class Seller(
        val name: String,
        val avatarUrl: String,
        val city: String?,
        val isPhoneVerified: Boolean,
        val successfullySoldCount: Int,
        val facebookAccount: FacebookAccount?
    )

    data class FacebookAccount(
        val friendsCount: Int
    )

    data class Price(
        val sellerPrice: SellerPrice,
        val originalPrice: OriginalPrice,
        val totalPrice: TotalPrice
    )

    /**
     * SellerPrice, OriginalPrice and TotalPrice have the same shape, one class per price field.
     * Each one wraps the Money fragment result.
     */
    data class SellerPrice(
        val __typename: String,
        val money: Money
    )

    data class OriginalPrice(
        val __typename: String,
        val money: Money
    )

    data class TotalPrice(
        val __typename: String,
        val money: Money
    )

    /**
     * Holds the edges returned for tickets(first: 1), so there is at most one edge if the server
     * honours the limit. The list may be empty.
     */
    data class Tickets(
        val edges: List<Edge>
    )

    data class Edge(
        val node: Node
    )

    data class Node(
        val dateRange: DateRange?
    )

    /**
     * endDate is nullable while startDate is not, so a range may be open-ended.
     */
    data class DateRange(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?
    )
}
