/*
 * Describes, as Apollo compiled selection trees, which fields a GraphQL operation reads from an
 * Event and from each object nested under it. Each nested object gets its own list, and
 * eventSelections at the bottom ties them together by passing those lists to the builder's
 * selections call for the matching field. Most object lists pair a non-null "__typename" field
 * with a fragment on one type, and that fragment's fields come from a shared list in another
 * selections object, so edits there reach this tree too. All lists are read-only values built
 * once, when the object is first used.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.CancellationReason
import app.graphql.CountryType
import app.graphql.EventCategory
import app.graphql.EventFavoritesSummaryType
import app.graphql.EventFavoritesType
import app.graphql.EventState
import app.graphql.EventStatus
import app.graphql.EventEltaRioType
import app.graphql.EventType2
import app.graphql.EventTypeConnectionType
import app.graphql.EventTypeEdgeType
import app.graphql.EventTypeType
import app.graphql.EventUploadWarningType
import app.graphql.EventVideoType
import app.graphql.EventWarningType
import app.graphql.ExternalPrimaryTicketShopType
import app.graphql.FacebookEventWallType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.OrganizerBrandType
import app.graphql.OrganizerResaleType
import app.graphql.TeltaRiaType
import app.graphql.PageInfoType
import app.graphql.RsvpStatus
import app.graphql.SealedEventInformationType
import app.graphql.StringScalarType
import app.graphql.TagConnectionType
import app.graphql.TagEdgeType
import app.graphql.TagType
import app.graphql.TicketIssuanceMethod
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties are initialized top to bottom, and each list is built from lists declared above it. A
 * new list must therefore be placed before any list that passes it to selections.
 */
object EventSelections4 {
    @JvmField
    val countrySelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("Country", listOf("Country"))
                .selections(CurrencySelections.currencyFields)
                .build()
        )

    /**
     * Serves the nullable "location" field in eventSelections, so the city fields under this
     * fragment are read only when a location is present.
     */
    @JvmField
    val locationSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("Location", listOf("Location"))
                .selections(CitySelections.cityFields)
                .build()
        )

    /**
     * Under TeltaRia this reuses EventSelections.eventQuerySelections, so changing that list
     * also changes what this nested shop returns.
     */
    @JvmField
    val teltaRiaSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("TeltaRia", listOf("TeltaRia"))
                .selections(EventSelections.eventQuerySelections)
                .build()
        )

    /**
     * Selected under the nullable "lowestPrice" field. The amount fields themselves come from
     * MoneySelections.moneyFields.
     */
    @JvmField
    val moneySelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("Money", listOf("Money"))
                .selections(MoneySelections.moneyFields)
                .build()
        )

    /**
     * Feeds the nullable "warning" field. Its fragment borrows the link selections from
     * CallToActionSelections2 instead of declaring warning fields here.
     */
    @JvmField
    val eventWarningSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("EventWarning", listOf("EventWarning"))
                .selections(CallToActionSelections2.linkSelections)
                .build()
        )

    /**
     * Serves the non-null "uri" field of the event, with its fields taken from
     * LinkSelections.linkFields.
     */
    @JvmField
    val uriSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("Uri", listOf("Uri"))
                .selections(LinkSelections.linkFields)
                .build()
        )

    /**
     * Has the same content as uriSelections but is a separate list used for "createListingUri", so
     * either one can be edited without touching the other.
     */
    @JvmField
    val createListingUriSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("Uri", listOf("Uri"))
                .selections(LinkSelections.linkFields)
                .build()
        )

    /**
     * Paging fields for the "types" connection. It wraps
     * PageInfoSelections.pageInfoFieldSelections in a fragment on "PageInfo".
     */
    @JvmField
    val pageInfoSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("PageInfo", listOf("PageInfo"))
                .selections(PageInfoSelections.pageInfoFieldSelections)
                .build()
        )

    /**
     * Wraps the event-type fields from EventTypeSelections2 in a fragment, so each edge node
     * carries "__typename" alongside them.
     */
    @JvmField
    val eventTypeSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("EventType", listOf("EventType"))
                .selections(EventTypeSelections2.eventTypeSelections)
                .build()
        )

    /**
     * Each edge exposes only a non-null "node". No per-edge cursor is selected here, so pageInfo
     * is the only paging data in the connection.
     */
    @JvmField
    val eventEdgeNodeSelections = listOf<CompiledSelection>(
            CompiledField.Builder("node", EventTypeType.type.notNull()).selections(eventTypeSelections)
                .build()
        )

    /**
     * Gives "types" its connection shape: a non-null pageInfo plus edges typed
     * notNull().list().notNull(). That typing means neither the list nor any of its entries may
     * come back null.
     */
    @JvmField
    val eventConnectionSelections = listOf<CompiledSelection>(
            CompiledField.Builder("pageInfo", PageInfoType.type.notNull()).selections(pageInfoSelections).build(),
            CompiledField.Builder("edges", EventTypeEdgeType.type.notNull().list().notNull()).selections(eventEdgeNodeSelections)
                .build()
        )

    /**
     * Two fragments share the type condition "Tag" but have different field lists. Both apply to
     * every Tag node, so the node's fields are the union of ThemeSelections.selections and
     * ProfileSelections.profileSelections.
     */
    @JvmField
    val tagSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("Tag", listOf("Tag")).selections(ThemeSelections.selections)
                .build(),
            CompiledFragment.Builder("Tag", listOf("Tag")).selections(ProfileSelections.profileSelections)
                .build()
        )

    /**
     * Node wrapper for one tag edge. The node is non-null, so every tag edge must carry a tag.
     */
    @JvmField
    val tagEdgeNodeSelections = listOf<CompiledSelection>(
            CompiledField.Builder("node", TagType.type.notNull()).selections(tagSelections).build()
        )

    /**
     * Unlike eventConnectionSelections, the tags connection selects only "edges" and no pageInfo.
     * Nothing in the result therefore tells whether tags exist beyond the argument value set in
     * eventSelections.
     */
    @JvmField
    val tagEdgesSelections = listOf<CompiledSelection>(
            CompiledField.Builder("edges", TagEdgeType.type.notNull().list().notNull()).selections(tagEdgeNodeSelections)
                .build()
        )

    /**
     * Used for "organizerBrands", a non-null list whose items may be null because the item type
     * has no notNull().
     */
    @JvmField
    val organizerBrandSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("OrganizerBrand", listOf("OrganizerBrand"))
                .selections(BrandSelections.selections)
                .build()
        )

    /**
     * The fragment on "SealedEventInformation" reads TagSelections.tagProviderSelections. The
     * enclosing "sealedTicketingInformation" field is nullable.
     */
    @JvmField
    val sealedEventInformationSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("SealedEventInformation", listOf("SealedEventInformation"))
                .selections(TagSelections.tagProviderSelections)
                .build()
        )

    /**
     * The fields of the optional "eventVideo" come entirely from VideoSelections.selections.
     */
    @JvmField
    val eventVideoSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("EventVideo", listOf("EventVideo"))
                .selections(VideoSelections.selections)
                .build()
        )

    /**
     * The nullable "uploadWarning" object reuses NonNullPositionedMessageSelections.selections for
     * its fields.
     */
    @JvmField
    val eventUploadWarningSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("EventUploadWarning", listOf("EventUploadWarning"))
                .selections(NonNullPositionedMessageSelections.selections)
                .build()
        )

    /**
     * Each item of "facebookEventWalls" yields only its non-null "facebookUrl". The list and its
     * items are both nullable, because the type is list() with no notNull() on either level.
     */
    @JvmField
    val facebookUrlSelections = listOf<CompiledSelection>(
            CompiledField.Builder("facebookUrl", StringScalarType.type.notNull()).build()
        )

    /**
     * The only field read from a shop's "shopUrl". The shopUrl itself is nullable, so a shop can
     * have a state but no url object.
     */
    @JvmField
    val urlSelections = listOf<CompiledSelection>(
            CompiledField.Builder("url", StringScalarType.type.notNull()).build()
        )

    /**
     * Used for each entry of "externalPrimaryTicketShops". That list and its entries are non-null,
     * and every entry carries a non-null "state".
     */
    @JvmField
    val externalTicketShopSelections = listOf<CompiledSelection>(
            CompiledField.Builder("state", EventState.type.notNull()).build(),
            CompiledField.Builder("shopUrl", UriType.type).selections(urlSelections).build()
        )

    /**
     * "organizerResale" is nullable. When it is present, its fields come from
     * OrganizerProfileSelections.selections.
     */
    @JvmField
    val organizerResaleSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("OrganizerResale", listOf("OrganizerResale"))
                .selections(OrganizerProfileSelections.selections)
                .build()
        )

    /**
     * "avatars" is a non-null list of non-null strings, so a summary with no avatars arrives as an
     * empty list, not null. "message" is always present whenever the summary is.
     */
    @JvmField
    val summarySelections = listOf<CompiledSelection>(
            CompiledField.Builder("avatars", StringScalarType.type.notNull().list().notNull()).build(),
            CompiledField.Builder("message", StringScalarType.type.notNull()).build()
        )

    /**
     * "favorites" is non-null but its "summary" is nullable, so code reading the result must
     * handle a favorites object that has no summary.
     */
    @JvmField
    val favoritesSelections = listOf<CompiledSelection>(
            CompiledField.Builder("summary", EventFavoritesSummaryType.type).selections(summarySelections)
                .build()
        )

    /**
     * "isEnabled" is the only field read, and the enclosing "eltaRio" may itself be null.
     */
    @JvmField
    val eltaRioSelections = listOf<CompiledSelection>(
            CompiledField.Builder("isEnabled", BooleanScalarType.type.notNull()).build()
        )

    /**
     * Root selection for an Event, combining every list above. Fields without notNull(), such as
     * "description", "imageUrl" or "rsvpStatus", may come back null; those marked notNull() must
     * be present or the response will not match this shape. The fragment on "Event" mixes in
     * EventTimeSelections.eventTimeFieldSelections directly at this level. "types" and "tags" each
     * carry one CompiledArgument, built from EventType2.typesFirstArgument and
     * EventType2.tagsFirstArgument, with the fixed value 99. The two connections differ: "types"
     * is nullable and includes pageInfo, while "tags" is non-null and selects only edges.
     * Enum-typed fields such as "status", "category" and "cancellationReason" take no
     * sub-selections.
     */
    @JvmField
    val eventSelections = listOf<CompiledSelection>(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("description", StringScalarType.type).build(),
            CompiledField.Builder("country", CountryType.type.notNull()).selections(countrySelections)
                .build(),
            CompiledField.Builder("location", LocationType.type).selections(locationSelections).build(),
            CompiledField.Builder("imageUrl", StringScalarType.type).build(),
            CompiledFragment.Builder("Event", listOf("Event"))
                .selections(EventTimeSelections.eventTimeFieldSelections)
                .build(),
            CompiledField.Builder("category", EventCategory.type).build(),
            CompiledField.Builder("availableTicketsCount", IntScalarType.type.notNull()).build(),
            CompiledField.Builder("availableEntranceTicketsCount", IntScalarType.type.notNull()).build(),
            CompiledField.Builder("teltaRia", TeltaRiaType.type).selections(teltaRiaSelections)
                .build(),
            CompiledField.Builder("lowestPrice", MoneyType.type).selections(moneySelections).build(),
            CompiledField.Builder("maximumPercentage", IntScalarType.type).build(),
            CompiledField.Builder("status", EventStatus.type.notNull()).build(),
            CompiledField.Builder("warning", EventWarningType.type).selections(eventWarningSelections)
                .build(),
            CompiledField.Builder("category", EventCategory.type).build(),
            CompiledField.Builder("soldTicketsCount", IntScalarType.type.notNull()).build(),
            CompiledField.Builder("evleZaCount", IntScalarType.type.notNull()).build(),
            CompiledField.Builder("isPopular", BooleanScalarType.type).build(),
            CompiledField.Builder("uri", UriType.type.notNull()).selections(uriSelections).build(),
            CompiledField.Builder("createListingUri", UriType.type.notNull()).selections(createListingUriSelections)
                .build(),
            CompiledField.Builder("isSellingBlocked", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("isBuyingBlocked", BooleanScalarType.type).build(),
            CompiledField.Builder("types", EventTypeConnectionType.type)
                .selections(eventConnectionSelections)
                .arguments(
                    listOf(
                        CompiledArgument.Builder(EventType2.typesFirstArgument).value(99).build()
                    )
                ).build(),
            CompiledField.Builder("tags", TagConnectionType.type.notNull())
                .selections(tagEdgesSelections)
                .arguments(
                    listOf(
                        CompiledArgument.Builder(EventType2.tagsFirstArgument).value(99).build()
                    )
                ).build(),
            CompiledField.Builder("organizerBrands", OrganizerBrandType.type.list().notNull())
                .selections(organizerBrandSelections).build(),
            CompiledField.Builder("sealedTicketingInformation", SealedEventInformationType.type)
                .selections(sealedEventInformationSelections).build(),
            CompiledField.Builder("eventVideo", EventVideoType.type).selections(eventVideoSelections)
                .build(),
            CompiledField.Builder("uploadWarning", EventUploadWarningType.type)
                .selections(eventUploadWarningSelections).build(),
            CompiledField.Builder("facebookEventWalls", FacebookEventWallType.type.list())
                .selections(facebookUrlSelections).build(),
            CompiledField.Builder("cancellationReason", CancellationReason.type).build(),
            CompiledField.Builder("externalPrimaryTicketShops", ExternalPrimaryTicketShopType.type.notNull().list().notNull())
                .selections(externalTicketShopSelections).build(),
            CompiledField.Builder("isVerified", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("hasOngoingEventType", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("rsvpStatus", RsvpStatus.type).build(),
            CompiledField.Builder("organizerResale", OrganizerResaleType.type)
                .selections(organizerResaleSelections).build(),
            CompiledField.Builder("favorites", EventFavoritesType.type.notNull()).selections(favoritesSelections)
                .build(),
            CompiledField.Builder("availableTicketIssuanceMethods", TicketIssuanceMethod.type.notNull().list().notNull())
                .build(),
            CompiledField.Builder("eltaRio", EventEltaRioType.type)
                .selections(eltaRioSelections).build(),
            CompiledField.Builder("autoBuyEnabled", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("viewerHasAutoBuyEnabled", BooleanScalarType.type.notNull()).build()
        )
}
