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

/**
 * Static Apollo selection trees for listing and raffle operations. Each list mirrors one level of
 * the query document, and the normalized cache reads and writes records by walking these fields
 * with their arguments.
 */
object ListingFields {
    val nameSelections = listOf(
        CompiledField("name", StringScalarType.type.notNull()),
    )
    val countrySelections = listOf(
        CompiledField("name", StringScalarType.type.notNull())
    )
    val profileSelections = listOf(
        CompiledField("id", IdScalarType.type.notNull()),
        CompiledField("name", StringScalarType.type.notNull()),
        CompiledField(
            "city", CityType.type.notNull(), subfields = nameSelections
        ),
        CompiledField(
            "country",
            CountryType.type.notNull(),
            subfields = countrySelections
        )
    )
    /**
     * __typename is selected ahead of the Event fragment so the time fields are applied only when
     * the returned type is "Event". location is nullable and reuses the profile shape.
     */
    val eventSelections = listOf(
        CompiledField("__typename", StringScalarType.type.notNull()),
        CompiledField("id", IdScalarType.type.notNull()),
        CompiledField("name", StringScalarType.type.notNull()),
        CompiledFragment(
            "Event",
            possibleTypes = listOf("Event"),
            selections = EventTimeSelections.eventTimeFieldSelections
        ),
        CompiledField(
            "location", LocationType.type, subfields = profileSelections
        ),
        CompiledField("maximumPercentage", IntScalarType.type)
    )
    val eventDetailSelections = listOf(
        CompiledField("id", IdScalarType.type.notNull()),
        CompiledField("title", StringScalarType.type.notNull()),
        CompiledField("startDate", DateTimeScalarType.type.notNull()),
        CompiledField("endDate", DateTimeScalarType.type),
        CompiledField("evleZaCount", IntScalarType.type.notNull())
    )
    val friendsCountSelections = listOf(
        CompiledField("friendsCount", IntScalarType.type.notNull()),
    )
    /**
     * avatarUrl is always requested with size "BIG". Arguments are part of the cache key, so a
     * query asking for another size is stored as a separate entry.
     */
    val sellerSelections = listOf(
        CompiledField("name", StringScalarType.type.notNull()),
        CompiledField(
            "avatarUrl",
            StringScalarType.type.notNull(),
            args = listOf(CompiledArgument.Builder(ListingSellerType.size).value("BIG").build())
        ),
        CompiledField("city", StringScalarType.type),
        CompiledField("isPhoneVerified", BooleanScalarType.type.notNull()),
        CompiledField(
            "successfullySoldCount", IntScalarType.type.notNull()
        ),
        CompiledField(
            "facebookAccount",
            FacebookAccountType.type,
            subfields = friendsCountSelections
        )
    )
    /**
     * __typename precedes the Money fragment so the money fields are read only when the value's
     * type is "Money". The same holds for the original and total price lists below.
     */
    val sellerPriceSelections = listOf(
        CompiledField("__typename", StringScalarType.type.notNull()),
        CompiledFragment("Money", possibleTypes = listOf("Money"), selections = MoneySelections.moneyFields)
    )
    val originalPriceSelections = listOf(
        CompiledField("__typename", StringScalarType.type.notNull()),
        CompiledFragment("Money", possibleTypes = listOf("Money"), selections = MoneySelections.moneyFields)
    )
    val totalPriceSelections = listOf(
        CompiledField("__typename", StringScalarType.type.notNull()),
        CompiledFragment("Money", possibleTypes = listOf("Money"), selections = MoneySelections.moneyFields)
    )
    /**
     * All three prices take the same preferredCurrency variable, so one response gives seller,
     * original and total price in a single currency. Each currency value is cached under its own
     * key.
     */
    val priceSelections = listOf(
        CompiledField(
            "sellerPrice", MoneyType.type.notNull(), args = listOf(CompiledArgument.Builder(ListingPriceType.toCurrencyTarget).value(CompiledVariable("preferredCurrency")).build()), subfields = sellerPriceSelections
        ),
        CompiledField(
            "originalPrice", MoneyType.type.notNull(),
            args = listOf(CompiledArgument.Builder(ListingPriceType.toCurrencyAlt).value(CompiledVariable("preferredCurrency")).build()), subfields = originalPriceSelections
        ),
        CompiledField(
            "totalPrice", MoneyType.type.notNull(),
            args = listOf(CompiledArgument.Builder(ListingPriceType.toCurrencyLast).value(CompiledVariable("preferredCurrency")).build()), subfields = totalPriceSelections
        )
    )
    /**
     * startDate is required but endDate may be null, so a range can be open-ended.
     */
    val dateRangeSelections = listOf(
        CompiledField("startDate", DateTimeScalarType.type.notNull()),
        CompiledField("endDate", DateTimeScalarType.type)
    )
    val dateRangeFieldSelections = listOf(
        CompiledField("dateRange", DateRangeType.type, subfields = dateRangeSelections)
    )
    /**
     * Each ticket node must be non-null, and only its optional dateRange is selected.
     */
    val nodeSelections = listOf(
        CompiledField("node", TicketType.type.notNull(), subfields = dateRangeFieldSelections)
    )
    val edgesSelections = listOf(
        CompiledField("edges", app.graphql.TicketEdgeType.type.notNull().list(), subfields = nodeSelections)
    )
    /**
     * hash, description and seller may be null, and every other field is required. A missing
     * required field fails parsing of the whole listing. tickets is fetched with the integer
     * argument 1.
     */
    val listingSelections = listOf(
        CompiledField("id", IdScalarType.type.notNull()),
        CompiledField("hash", StringScalarType.type),
        CompiledField("status", ListingStatus2.type.notNull()),
        CompiledField("description", StringScalarType.type),
        CompiledField(
            "event", app.graphql.EventType2.type.notNull(), subfields = eventSelections
        ),
        CompiledField(
            "eventType",
            EventTypeType.type.notNull(),
            subfields = eventDetailSelections
        ),
        CompiledField(
            "isSecureSwapAvailable",
            BooleanScalarType.type.notNull()
        ),
        CompiledField(
            "seller", ListingSellerType.type, subfields = sellerSelections
        ),
        CompiledField(
            "price", ListingPriceType.type.notNull(), subfields = priceSelections
        ),
        CompiledField(
            "tickets",
            TicketConnectionType.ticketConnectionType.notNull(),
            args = listOf(CompiledArgument.Builder(ListingType.firstArgumentSecond).value(1).build()),
            subfields = edgesSelections
        )
    )
    /**
     * Every time field here is non-null. The nested listing uses the full listing selection.
     */
    val raffleSelections = listOf(
        CompiledField("stateUrl", StringScalarType.type.notNull()),
        CompiledField("serverTime", DateTimeScalarType.type.notNull()),
        CompiledField("endTime", DateTimeScalarType.type.notNull()),
        CompiledField("openedTime", DateTimeScalarType.type.notNull()),
        CompiledField("gracePeriodTime", DateTimeScalarType.type.notNull()),
        CompiledField(
            "listing", ListingType.type.notNull(), subfields = listingSelections
        )
    )
    val raffleErrorSelections = listOf(
        CompiledField("code", TicketRaffleCode.type.notNull()),
        CompiledField("message", StringScalarType.type.notNull())
    )
    /**
     * raffle is nullable, so a response that carries only errors still parses. Each error holds a
     * code and a message.
     */
    val raffleResultSelections = listOf(
        CompiledField("raffle", RaffleType.type, subfields = raffleSelections),
        CompiledField(
            "errors", TicketRaffleErrorType.type.notNull().list(), subfields = raffleErrorSelections
        )
    )
    /**
     * joinRaffle receives its whole input object through the "input" variable, and its response
     * object must be non-null.
     */
    val joinRaffleSelections = listOf(
        CompiledField(
            "joinRaffle",
            RaffleResponseType.type.notNull(),
            args = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable57).value(CompiledVariable("input")).build()),
            subfields = raffleResultSelections
        )
    )
}
