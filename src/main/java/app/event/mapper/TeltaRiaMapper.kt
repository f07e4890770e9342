/*
 * Converts GraphQL fragment data for a TeltaRia into the core model TeltaRia, including its
 * products, event details, organizer brand and state. toTeltaRia does the top-level mapping and
 * calls toSingleProduct and toGroupedProduct on each edge of the event's four event-type
 * connections. The functions keep no state, so they can be called in any order.
 */
package app.event.mapper

import app.graphql.EventState
import apollo.fragment.TeltaRia
import apollo.fragment.TeltaRiaEventType
import apollo.fragment.TeltaRiaGroupedEventType
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.TeltaRia as TSTeltaRia
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * The caller supplies the event state separately because the fragment does not carry it.
 */
fun TeltaRia.toTeltaRia(state: EventState?): TSTeltaRia {
    val ticketProvider = ticketProvider.ticketProvider.toTicketProvider()
    // These top-level products are built without an id, unlike the products that toSingleProduct
    // and toGroupedProduct build.
    val products = products.map {
        TSTeltaRia.Product(
            name = it.name,
            displayPrice = it.displayPrice.money.toMoney(),
            eventType = TSTeltaRia.Product.EventTypeInfo(
                id = it.eventType.id,
                title = it.eventType.title,
                startDate = it.eventType.startDate,
                endDate = it.eventType.endDate
            )
        )
    }
    // Event info is always built; missing event data falls back to defaults.
    val eventInfo = TSTeltaRia.EventInfo(
        id = event?.id ?: ID(""),
        name = event?.name ?: "",
        category = event?.category?.toEventCategory(),
        country = event?.country?.country?.toCountry(),
        imageUrl = event?.imageUrl,
        headerImageUrl = event?.headerImageUrl,
        location = event?.location?.name,
        city = event?.location?.city?.name,
        eventDateInfo = Event.EventDateInfo(
            startDate = event?.eventDateInfo?.startDate ?: OffsetDateTime.MIN,
            endDate = event?.eventDateInfo?.endDate,
            isStartTimeUnknown = event?.eventDateInfo?.isStartTimeUnknown ?: false,
        ),
        singleProducts = event?.entranceTypes?.edges?.map {
            // Entrance types become singleProducts and non-entrance types become
            // exclusiveSingleProducts. If the event or a connection is null, the list is null, not
            // empty.
            it.node.teltaRiaEventType.toSingleProduct()
        },
        groupedProducts = event?.entranceGroupedTypes?.edges?.map {
            // Grouped entrance and non-entrance types go through toGroupedProduct, which drops
            // edges that have no organizer product.
            it.node.teltaRiaGroupedEventType.toGroupedProduct()
        },
        exclusiveSingleProducts = event?.nonEntranceTypes?.edges?.map {
            it.node.teltaRiaEventType.toSingleProduct()
        },
        exclusiveGroupedProducts = event?.nonEntranceGroupedTypes?.edges?.map {
            it.node.teltaRiaGroupedEventType.toGroupedProduct()
        }
    )

    // When organizerBrand is null, name and image fall back to empty strings and the
    // organizerBrand field is null.
    return TSTeltaRia(
        id = id,
        name = organizerBrand?.organizerBrand?.name.orEmpty(),
        image = organizerBrand?.organizerBrand?.logoUrl.orEmpty(),
        products = products,
        state = when (state) {
            // Only SOLD_OUT maps to SoldOut. A null state, or any other value, gives Active.
            EventState.SOLD_OUT -> TSTeltaRia.TeltaRiaState.SoldOut
            else -> TSTeltaRia.TeltaRiaState.Active
        },
        eventInfo = eventInfo,
        organizerBrand = organizerBrand?.let {
            // The brand fields sit one level deeper, inside the nested organizerBrand fragment.
            val brand = it.organizerBrand
            com.dallaza.android.core.model.event.OrganizerBrand(
                brand.id,
                brand.name,
                brand.logoUrl,
                brand.followerCount,
                brand.isFollowedByViewer,
                brand.brandColor,
            )
        },
        ticketProvider = ticketProvider,
    )
}

/**
 * product is null when the event type has no organizer product. The single product still keeps its
 * own id, title and dates.
 */
fun TeltaRiaEventType.toSingleProduct(): TSTeltaRia.SingleProduct {
    return TSTeltaRia.SingleProduct(
        id = id,
        name = title,
        startDate = startDate,
        endDate = endDate,
        product = organizerProduct?.let {
            TSTeltaRia.Product(
                id = it.id,
                name = it.name,
                displayPrice = it.displayPrice.money.toMoney(),
                eventType = TSTeltaRia.Product.EventTypeInfo(
                    id = it.eventType.id,
                    title = it.eventType.title,
                    startDate = it.eventType.startDate,
                    endDate = it.eventType.endDate,
                ),
            )
        }
    )
}

/**
 * Each node's event type is included only if it has an organizer product. For example, three edges
 * where one lacks a product yield two products.
 */
fun TeltaRiaGroupedEventType.toGroupedProduct(): TSTeltaRia.GroupedProduct {
    return TSTeltaRia.GroupedProduct(
        id = id,
        name = name,
        products = eventTypes.edges.mapNotNull {
            it.node.teltaRiaEventType.organizerProduct?.let { product ->
                TSTeltaRia.Product(
                    id = product.id,
                    name = product.name,
                    displayPrice = product.displayPrice.money.toMoney(),
                    eventType = TSTeltaRia.Product.EventTypeInfo(
                        id = product.eventType.id,
                        title = product.eventType.title,
                        startDate = product.eventType.startDate,
                        endDate = product.eventType.endDate,
                    ),
                )
            }
        },
        // A date range exists only when at least one product has a start date.
        dateRange = eventTypes.edges.mapNotNull {
            // The start is the first non-null start date in edge order, not the earliest date. For
            // example, starts [null, A, B] give A. If no edge has a start date, dateRange is null.
            it.node.teltaRiaEventType.organizerProduct?.eventType?.startDate
        }.firstOrNull()?.let { startDate ->
            DateRange(
                startDate = startDate,
                endDate = eventTypes.edges.mapNotNull {
                    // The end is the last non-null end date in edge order, chosen independently of
                    // the start. For example, ends [C, null] give C. If no edge has an end date,
                    // the end is null even though a start exists.
                    it.node.teltaRiaEventType.organizerProduct?.eventType?.endDate
                }.lastOrNull()
            )
        }
    )
}
