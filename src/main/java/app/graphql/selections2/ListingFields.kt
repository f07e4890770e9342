/*
 * Assembles the compiled selection tree for the joinRaffle mutation and the listing its raffle
 * carries. Small lists for names, seller, prices, event and ticket dates are declared first and
 * nested into listingSelections. The raffle selection embeds that listing, and
 * joinRaffleSelections is the root that binds the mutation's input variable. Each list is declared
 * after every list it nests, since the object's properties are initialized in declaration order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.CountryType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EventTypeType
import app.graphql.FacebookAccountType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.ListingPriceType
import app.graphql.ListingSellerType
import app.graphql.ListingStatus2
import app.graphql.ListingType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.MutationDefinitions
import app.graphql.RaffleResponseType
import app.graphql.RaffleType
import app.graphql.StringScalarType
import app.graphql.TicketConnectionType
import app.graphql.TicketRaffleCode
import app.graphql.TicketRaffleErrorType
import app.graphql.TicketType
import app.graphql.selections.EventTimeSelections
import app.graphql.selections.MoneySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object ListingFields {
    /**
     * Used for the city under a location; countrySelections holds the same single field and is
     * used for the country.
     */
    val nameSelections = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
    )
    val countrySelections = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build()
    )
    /**
     * Nested under an event's location, so a location yields its id and name plus the names of its
     * city and country, all selected as non-null.
     */
    val profileSelections = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("city", CityType.type.notNull()).selections(nameSelections).build(),
        CompiledField.Builder("country", CountryType.type.notNull()).selections(countrySelections).build()
    )
    /**
     * The Event fragment adds the shared event time fields only when __typename names Event;
     * location and maximumPercentage are nullable, so either may come back null.
     */
    val eventSelections = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Event", listOf("Event")).selections(EventTimeSelections.eventTimeFieldSelections).build(),
        CompiledField.Builder("location", LocationType.type).selections(profileSelections).build(),
        CompiledField.Builder("maximumPercentage", IntScalarType.type).build()
    )
    val eventDetailSelections = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("startDate", DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder("endDate", DateTimeScalarType.type).build(),
        CompiledField.Builder("evleZaCount", IntScalarType.type.notNull()).build()
    )
    val friendsCountSelections = listOf(
        CompiledField.Builder("friendsCount", IntScalarType.type.notNull()).build(),
    )
    /**
     * avatarUrl passes the literal BIG as its size argument, so the avatar size is fixed in the
     * selection rather than taken from a variable; facebookAccount is nullable and brings only
     * friendsCount.
     */
    val sellerSelections = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("avatarUrl", StringScalarType.type.notNull()).arguments(listOf(CompiledArgument.Builder(ListingSellerType.size).value("BIG").build())).build(),
        CompiledField.Builder("city", StringScalarType.type).build(),
        CompiledField.Builder("isPhoneVerified", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("successfullySoldCount", IntScalarType.type.notNull()).build(),
        CompiledField.Builder("facebookAccount", FacebookAccountType.type).selections(friendsCountSelections).build()
    )
    /**
     * The three price lists below are identical: each pairs __typename with a Money fragment over
     * the shared money fields and serves one price field.
     */
    val sellerPriceSelections = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build()
    )
    val originalPriceSelections = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build()
    )
    val totalPriceSelections = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build()
    )
    /**
     * Each price field passes the same preferredCurrency variable through its own argument
     * definition on ListingPriceType. Under GraphQL null rules, a null sellerPrice would propagate
     * through the non-null price and listing up to the nullable raffle field.
     */
    val priceSelections = listOf(
        CompiledField.Builder("sellerPrice", MoneyType.type.notNull()).arguments(listOf(CompiledArgument.Builder(ListingPriceType.toCurrencyTarget).value(CompiledVariable("preferredCurrency")).build())).selections(sellerPriceSelections).build(),
        CompiledField.Builder("originalPrice", MoneyType.type.notNull()).arguments(listOf(CompiledArgument.Builder(ListingPriceType.toCurrencyAlt).value(CompiledVariable("preferredCurrency")).build())).selections(originalPriceSelections).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull()).arguments(listOf(CompiledArgument.Builder(ListingPriceType.toCurrencyLast).value(CompiledVariable("preferredCurrency")).build())).selections(totalPriceSelections).build()
    )
    /**
     * Only startDate is required; endDate, and the dateRange holding both, may be null.
     */
    val dateRangeSelections = listOf(
        CompiledField.Builder("startDate", DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder("endDate", DateTimeScalarType.type).build()
    )
    val dateRangeFieldSelections = listOf(
        CompiledField.Builder("dateRange", DateRangeType.type).selections(dateRangeSelections).build()
    )
    /**
     * Together with edges this forms the path tickets, edges, node, dateRange; edges is a nullable
     * list of non-null edges.
     */
    val nodeSelections = listOf(
        CompiledField.Builder("node", TicketType.type.notNull()).selections(dateRangeFieldSelections).build()
    )
    val edgesSelections = listOf(
        CompiledField.Builder("edges", app.graphql.TicketEdgeType.type.notNull().list()).selections(nodeSelections).build()
    )
    /**
     * tickets passes the fixed value 1 as its only argument, so this part of the selection takes
     * no variable.
     */
    val listingSelections = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("hash", StringScalarType.type).build(),
        CompiledField.Builder("status", ListingStatus2.type.notNull()).build(),
        CompiledField.Builder("description", StringScalarType.type).build(),
        CompiledField.Builder("event", app.graphql.EventType2.type.notNull()).selections(eventSelections).build(),
        CompiledField.Builder("eventType", EventTypeType.type.notNull()).selections(eventDetailSelections).build(),
        CompiledField.Builder("isSecureSwapAvailable", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("seller", ListingSellerType.type).selections(sellerSelections).build(),
        CompiledField.Builder("price", ListingPriceType.type.notNull()).selections(priceSelections).build(),
        CompiledField.Builder("tickets", TicketConnectionType.ticketConnectionType.notNull()).arguments(listOf(CompiledArgument.Builder(ListingType.firstArgumentSecond).value(1).build())).selections(edgesSelections).build()
    )
    /**
     * The raffle embeds the whole listing tree, so any change to listingSelections also changes
     * what a joinRaffle response carries.
     */
    val raffleSelections = listOf(
        CompiledField.Builder("stateUrl", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("serverTime", DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder("endTime", DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder("openedTime", DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder("gracePeriodTime", DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder("listing", ListingType.type.notNull()).selections(listingSelections).build()
    )
    val raffleErrorSelections = listOf(
        CompiledField.Builder("code", TicketRaffleCode.type.notNull()).build(),
        CompiledField.Builder("message", StringScalarType.type.notNull()).build()
    )
    /**
     * raffle is nullable and errors is a nullable list of non-null items, so the result type
     * allows errors without a raffle.
     */
    val raffleResultSelections = listOf(
        CompiledField.Builder("raffle", RaffleType.type).selections(raffleSelections).build(),
        CompiledField.Builder("errors", TicketRaffleErrorType.type.notNull().list()).selections(raffleErrorSelections).build()
    )
    /**
     * Root of the tree: joinRaffle binds the operation variable named input to the argument
     * defined by MutationDefinitions.inputVariable57, then reads raffle and errors.
     */
    val joinRaffleSelections = listOf(
        CompiledField.Builder("joinRaffle", RaffleResponseType.type.notNull()).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable57).value(CompiledVariable("input")).build())).selections(raffleResultSelections).build()
    )
}
