/*
 * Converts the GraphQL Event fragment between JSON and Kotlin objects, in both directions, through
 * Apollo adapters. The Event adapter walks the object's keys and sends each one to a scalar, enum,
 * list or nested-object adapter. It then rewinds the reader to parse the embedded date fragment
 * from the same object, and finally rejects any required field that never arrived. The other
 * adapters here handle nested objects; most of them capture only __typename and then rewind to
 * hand the whole object to a separate fragment adapter. Writing goes the other way: keys are
 * emitted in the same order, and fragment fields are appended into the same object.
 */
package apollo.fragment

import app.graphql.CancellationReason
import app.graphql.EventCategory
import app.graphql.EventStatus
import app.graphql.RsvpStatus
import app.graphql.TicketIssuanceMethod
import com.apollographql.apollo.api.json.JsonWriter
import apollo.type.adapter.EventCancellationReason_ResponseAdapter
import apollo.type.adapter.EventCategory_ResponseAdapter
import apollo.type.adapter.EventRsvpStatus_ResponseAdapter
import apollo.type.adapter.EventStatus_ResponseAdapter
import apollo.type.adapter.TicketIssuanceMethod_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField
import apollo.type.adapter.ExternalPrimaryTicketShopState_ResponseAdapter
import app.graphql.EventState




/**
 * Groups the Event adapter with the adapters for its nested objects. The Event adapter refers to
 * these siblings by short name (Location, LowestPrice, OrganizerBrand and others), so renaming one
 * means updating its calls in both fromJson and toJson.
 */
object EventImpl_ResponseAdapter {
  /**
   * Adapter for the whole Event object. It reads and writes only the object's members and never
   * begins or ends the JSON object itself. Because fromJson calls rewind, the reader it receives
   * must be able to return to the object's start.
   */
  object Event : Adapter<apollo.fragment.Event> {
    /**
     * Keys this adapter recognises. selectName returns a key's position in this list, and the when
     * branches in fromJson are numbered by that position. Inserting, removing or reordering an
     * entry therefore shifts every later branch: moving "name" after "description" would make
     * branch 2 store the description into name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "name",
      "description",
      "country",
      "location",
      "imageUrl",
      "category",
      "availableTicketsCount",
      "availableEntranceTicketsCount",
      "teltaRia",
      "lowestPrice",
      "maximumPercentage",
      "status",
      "warning",
      "soldTicketsCount",
      "evleZaCount",
      "isPopular",
      "uri",
      "createListingUri",
      "isSellingBlocked",
      "isBuyingBlocked",
      "types",
      "tags",
      "organizerBrands",
      "sealedTicketingInformation",
      "eventVideo",
      "uploadWarning",
      "facebookEventWalls",
      "cancellationReason",
      "externalPrimaryTicketShops",
      "isVerified",
      "hasOngoingEventType",
      "rsvpStatus",
      "organizerResale",
      "favorites",
      "availableTicketIssuanceMethods",
      "eltaRio",
      "autoBuyEnabled",
      "viewerHasAutoBuyEnabled",
    )

    /**
     * Builds an Event in three passes over one JSON object. A keyed loop fills the local variables
     * below, a rewound read parses the date fragment, and a run of required-field checks follows.
     * Each local starts as null so an absent key can be told apart from a present one; nullable
     * fields keep that null, while required ones turn it into an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.Event {
      // Every field, required or not, is held as nullable until the checks after the loop;
      // missingField then rules out null for the required ones before the constructor call.
      var __typename: String? = null
      var id: ID? = null
      var name: String? = null
      var description: String? = null
      var country: apollo.fragment.Event.Country2? = null
      var location: apollo.fragment.Event.Location2? = null
      var imageUrl: String? = null
      var category: EventCategory? = null
      var availableTicketsCount: Int? = null
      var availableEntranceTicketsCount: Int? = null
      var teltaRia: apollo.fragment.Event.TeltaRia2? = null
      var lowestPrice: apollo.fragment.Event.LowestPrice? = null
      var maximumPercentage: Int? = null
      var status: EventStatus? = null
      var warning: apollo.fragment.Event.Warning? = null
      var soldTicketsCount: Int? = null
      var evleZaCount: Int? = null
      var isPopular: Boolean? = null
      var uri: apollo.fragment.Event.Uri2? = null
      var createListingUri: apollo.fragment.Event.CreateListingUri? = null
      var isSellingBlocked: Boolean? = null
      var isBuyingBlocked: Boolean? = null
      var types: apollo.fragment.Event.Types? = null
      var tags: apollo.fragment.Event.Tags? = null
      var organizerBrands: List<apollo.fragment.Event.OrganizerBrand2>? = null
      var sealedTicketingInformation: apollo.fragment.Event.SealedTicketingInformation? = null
      var eventVideo: apollo.fragment.Event.EventVideo2? = null
      var uploadWarning: apollo.fragment.Event.UploadWarning? = null
      var facebookEventWalls: List<apollo.fragment.Event.FacebookEventWall>? = null
      var cancellationReason: CancellationReason? = null
      var externalPrimaryTicketShops: List<apollo.fragment.Event.ExternalPrimaryTicketShop2>? = null
      var isVerified: Boolean? = null
      var hasOngoingEventType: Boolean? = null
      var rsvpStatus: RsvpStatus? = null
      var organizerResale: apollo.fragment.Event.OrganizerResale2? = null
      var favorites: apollo.fragment.Event.Favorites? = null
      var availableTicketIssuanceMethods: List<TicketIssuanceMethod>? = null
      var eltaRio: apollo.fragment.Event.EltaRio2? = null
      var autoBuyEnabled: Boolean? = null
      var viewerHasAutoBuyEnabled: Boolean? = null

      // Loops until selectName stops reporting a known key. If a key occurs twice, the later value
      // overwrites the earlier one, since each branch simply assigns.
      while (true) {
        // The result is an index into RESPONSE_NAMES; for example, a key "status" yields 13 and is
        // read as an EventStatus enum. Any value outside 0 through 39 ends the loop through the
        // else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter, unlike the Nullable adapters used for optional fields
          // such as description. The missingField check after the loop covers a key that never
          // appears.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // ID goes through IDAdapters rather than a built-in scalar adapter. toJson uses the same
          // adapter, so both directions must change together.
          1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // description is optional: a JSON null and an absent key both leave it null, and no
          // missingField check follows for it.
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // country is required and has no nullable() wrapper. obj(true) asks Apollo to buffer the
          // nested object so its adapter can read it more than once.
          4 -> country = EventImpl_ResponseAdapter_Country.obj(true).fromJson(reader, customScalarAdapters)
          // Location below calls reader.rewind(), which is why it is wrapped with obj(true); with
          // obj(false) the nested read could not go back to the start of the object. nullable()
          // turns a JSON null into a null location before Location runs.
          5 -> location = Location.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each enum field goes through its own generated adapter. nullable() here means a JSON
          // null category becomes null rather than an error.
          7 -> category = EventCategory_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> availableTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> availableEntranceTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> teltaRia = EventImpl_ResponseAdapter_TeltaRia.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // LowestPrice also rewinds to parse its Money fragment, so it needs the buffered wrapper
          // as well.
          11 -> lowestPrice = LowestPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> maximumPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> status = EventStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> warning = EventImpl_ResponseAdapter_Warning.obj(true).nullable().fromJson(reader, customScalarAdapters)
          15 -> soldTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          16 -> evleZaCount = IntAdapter.fromJson(reader, customScalarAdapters)
          17 -> isPopular = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> uri = EventImpl_ResponseAdapter_Uri.obj(true).fromJson(reader, customScalarAdapters)
          19 -> createListingUri = EventImpl_ResponseAdapter_CreateListingUri.obj(true).fromJson(reader, customScalarAdapters)
          // isSellingBlocked uses the non-null BooleanAdapter, while isBuyingBlocked uses
          // NullableBooleanAdapter, so only isSellingBlocked is checked as required.
          20 -> isSellingBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> isBuyingBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // types and tags use obj(false), so their adapters read straight from the stream without
          // a buffered copy to rewind into. Of the two, only types accepts null.
          22 -> types = EventImpl_ResponseAdapter_Types.obj(false).nullable().fromJson(reader, customScalarAdapters)
          23 -> tags = EventImpl_ResponseAdapter_Tags.obj(false).fromJson(reader, customScalarAdapters)
          // The list itself is required, and so are its entries. An empty list is accepted.
          24 -> organizerBrands = OrganizerBrand.obj(true).list().fromJson(reader, customScalarAdapters)
          25 -> sealedTicketingInformation = EventImpl_ResponseAdapter_SealedTicketingInformation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          26 -> eventVideo = EventVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          27 -> uploadWarning = EventImpl_ResponseAdapter_UploadWarning.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list may be null, its entries not. An absent key or a JSON null leaves this
          // field null and triggers no missingField check.
          28 -> facebookEventWalls = FacebookEventWall.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          29 -> cancellationReason = EventCancellationReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Unlike facebookEventWalls, this list has no nullable() wrapper and is checked by
          // missingField, so an absent key is an error, while an empty array gives an empty list.
          // Its entries go to ExternalPrimaryTicketShop below without buffering, which fits
          // because that adapter never rewinds.
          30 -> externalPrimaryTicketShops = ExternalPrimaryTicketShop.obj(false).list().fromJson(reader, customScalarAdapters)
          31 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          32 -> hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)
          33 -> rsvpStatus = EventRsvpStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          34 -> organizerResale = OrganizerResale.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // favorites is required as an object, though its single field, summary, may be null
          // inside it.
          35 -> favorites = Favorites.obj(false).fromJson(reader, customScalarAdapters)
          // A list of enum values with no nullable() at either level. An empty array passes and
          // yields an empty list.
          36 -> availableTicketIssuanceMethods = TicketIssuanceMethod_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          37 -> eltaRio = EventImpl_ResponseAdapter_EltaRio.obj(false).nullable().fromJson(reader, customScalarAdapters)
          38 -> autoBuyEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          39 -> viewerHasAutoBuyEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The date fields come from the same JSON object, so it is read once more from the start.
      reader.rewind()
      // Reads the date fields with the reader back at the object's start, so that adapter sees
      // every key, including those the loop already consumed. This runs before the required-field
      // checks, so a failure inside the date adapter surfaces before any missingField error for
      // the fields above.
      val eventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)

      // The checks run in RESPONSE_NAMES order, and missingField throws, so only the first absent
      // required field is reported. If both "id" and "status" are missing, the error names "id".
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // 21 fields are checked in all, exactly those read without a nullable wrapper. The other 19
      // keys may be missing or null without error.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (country == null) {
        missingField(reader, "country")
      }
      if (availableTicketsCount == null) {
        missingField(reader, "availableTicketsCount")
      }
      if (availableEntranceTicketsCount == null) {
        missingField(reader, "availableEntranceTicketsCount")
      }
      if (status == null) {
        missingField(reader, "status")
      }
      if (soldTicketsCount == null) {
        missingField(reader, "soldTicketsCount")
      }
      if (evleZaCount == null) {
        missingField(reader, "evleZaCount")
      }
      if (uri == null) {
        missingField(reader, "uri")
      }
      if (createListingUri == null) {
        missingField(reader, "createListingUri")
      }
      if (isSellingBlocked == null) {
        missingField(reader, "isSellingBlocked")
      }
      // tags gets a check but types does not: types may be absent or null, while tags may not.
      if (tags == null) {
        missingField(reader, "tags")
      }
      if (organizerBrands == null) {
        missingField(reader, "organizerBrands")
      }
      if (externalPrimaryTicketShops == null) {
        missingField(reader, "externalPrimaryTicketShops")
      }
      if (isVerified == null) {
        missingField(reader, "isVerified")
      }
      if (hasOngoingEventType == null) {
        missingField(reader, "hasOngoingEventType")
      }
      if (favorites == null) {
        missingField(reader, "favorites")
      }
      if (availableTicketIssuanceMethods == null) {
        missingField(reader, "availableTicketIssuanceMethods")
      }
      if (autoBuyEnabled == null) {
        missingField(reader, "autoBuyEnabled")
      }
      if (viewerHasAutoBuyEnabled == null) {
        missingField(reader, "viewerHasAutoBuyEnabled")
      }

      // Every required local is known to be non-null here, because missingField throws for null.
      // eventDateInfo comes from the rewound read, not from the key loop.
      return apollo.fragment.Event(
        __typename = __typename,
        id = id,
        name = name,
        description = description,
        country = country,
        location = location,
        imageUrl = imageUrl,
        category = category,
        availableTicketsCount = availableTicketsCount,
        availableEntranceTicketsCount = availableEntranceTicketsCount,
        teltaRia = teltaRia,
        lowestPrice = lowestPrice,
        maximumPercentage = maximumPercentage,
        status = status,
        warning = warning,
        soldTicketsCount = soldTicketsCount,
        evleZaCount = evleZaCount,
        isPopular = isPopular,
        uri = uri,
        createListingUri = createListingUri,
        isSellingBlocked = isSellingBlocked,
        isBuyingBlocked = isBuyingBlocked,
        types = types,
        tags = tags,
        organizerBrands = organizerBrands,
        sealedTicketingInformation = sealedTicketingInformation,
        eventVideo = eventVideo,
        uploadWarning = uploadWarning,
        facebookEventWalls = facebookEventWalls,
        cancellationReason = cancellationReason,
        externalPrimaryTicketShops = externalPrimaryTicketShops,
        isVerified = isVerified,
        hasOngoingEventType = hasOngoingEventType,
        rsvpStatus = rsvpStatus,
        organizerResale = organizerResale,
        favorites = favorites,
        availableTicketIssuanceMethods = availableTicketIssuanceMethods,
        eltaRio = eltaRio,
        autoBuyEnabled = autoBuyEnabled,
        viewerHasAutoBuyEnabled = viewerHasAutoBuyEnabled,
        eventDateInfo = eventDateInfo,
      )
    }

    /**
     * Writes the Event's keys in the same order as RESPONSE_NAMES, each writer.name followed by
     * the adapter for that value. It does not open or close the JSON object; the wrapper that
     * calls it does. Changes to a field's adapter in fromJson need a matching change here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.Event) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      // This uses the same IDAdapters as fromJson, so a written ID reads back to an equal value.
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("country")
      // Required nested objects are written without nullable(), in line with the missingField
      // rules in fromJson.
      EventImpl_ResponseAdapter_Country.obj(true).toJson(writer, customScalarAdapters, value.country)
      writer.name("location")
      // nullable() writes a JSON null when the value is null, so the "location" key is present in
      // the output either way.
      Location.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("category")
      EventCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("availableTicketsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableTicketsCount)
      writer.name("availableEntranceTicketsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableEntranceTicketsCount)
      writer.name("teltaRia")
      EventImpl_ResponseAdapter_TeltaRia.obj(true).nullable().toJson(writer, customScalarAdapters, value.teltaRia)
      writer.name("lowestPrice")
      LowestPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.lowestPrice)
      writer.name("maximumPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPercentage)
      writer.name("status")
      EventStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("warning")
      EventImpl_ResponseAdapter_Warning.obj(true).nullable().toJson(writer, customScalarAdapters, value.warning)
      writer.name("soldTicketsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.soldTicketsCount)
      writer.name("evleZaCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.evleZaCount)
      writer.name("isPopular")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPopular)
      writer.name("uri")
      EventImpl_ResponseAdapter_Uri.obj(true).toJson(writer, customScalarAdapters, value.uri)
      writer.name("createListingUri")
      EventImpl_ResponseAdapter_CreateListingUri.obj(true).toJson(writer, customScalarAdapters, value.createListingUri)
      writer.name("isSellingBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSellingBlocked)
      writer.name("isBuyingBlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBuyingBlocked)
      writer.name("types")
      EventImpl_ResponseAdapter_Types.obj(false).nullable().toJson(writer, customScalarAdapters, value.types)
      writer.name("tags")
      EventImpl_ResponseAdapter_Tags.obj(false).toJson(writer, customScalarAdapters, value.tags)
      writer.name("organizerBrands")
      OrganizerBrand.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.organizerBrands)
      writer.name("sealedTicketingInformation")
      EventImpl_ResponseAdapter_SealedTicketingInformation.obj(true).nullable().toJson(writer, customScalarAdapters, value.sealedTicketingInformation)
      writer.name("eventVideo")
      EventVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventVideo)
      writer.name("uploadWarning")
      EventImpl_ResponseAdapter_UploadWarning.obj(true).nullable().toJson(writer, customScalarAdapters, value.uploadWarning)
      writer.name("facebookEventWalls")
      FacebookEventWall.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.facebookEventWalls)
      writer.name("cancellationReason")
      EventCancellationReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.cancellationReason)
      writer.name("externalPrimaryTicketShops")
      ExternalPrimaryTicketShop.obj(false).list().toJson(writer, customScalarAdapters, value.externalPrimaryTicketShops)
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("hasOngoingEventType")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
      writer.name("rsvpStatus")
      EventRsvpStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rsvpStatus)
      writer.name("organizerResale")
      OrganizerResale.obj(true).nullable().toJson(writer, customScalarAdapters, value.organizerResale)
      writer.name("favorites")
      Favorites.obj(false).toJson(writer, customScalarAdapters, value.favorites)
      writer.name("availableTicketIssuanceMethods")
      TicketIssuanceMethod_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.availableTicketIssuanceMethods)
      writer.name("eltaRio")
      EventImpl_ResponseAdapter_EltaRio.obj(false).nullable().toJson(writer, customScalarAdapters, value.eltaRio)
      writer.name("autoBuyEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoBuyEnabled)
      writer.name("viewerHasAutoBuyEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerHasAutoBuyEnabled)
      // No writer.name precedes this call, so the date fragment's keys are written straight into
      // this Event object next to the keys above. This mirrors how fromJson rewinds and reads them
      // from the same object.
      EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
    }
  }

  /**
   * Adapter for the lowestPrice object, which holds a __typename plus the Money fragment. It
   * passes over the object twice, so Event wraps it with obj(true).
   */
  object LowestPrice : Adapter<Event.LowestPrice> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Returns a LowestPrice whose money part is parsed from the whole object after __typename has
     * been picked out in a first pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.LowestPrice {
      var typename: String? = null
      // Loops while the next known key is __typename, index 0. Any other result ends the first
      // pass; the rewind below then starts over for the Money read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      // Because the reader was rewound, the Money adapter sees every key of the object, including
      // __typename.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      // The check comes after the Money read, so an error from the Money adapter comes first when
      // both occur.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.Event.LowestPrice(
          __typename = typename,
          money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.LowestPrice
    ) {
      // __typename is written first; then Money writes its own keys into the same object, with no
      // name in between.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Same two-pass shape as LowestPrice, here wrapping the Location fragment. Event reads it
   * through obj(true).nullable(), so a JSON null location never reaches this method.
   */
  object Location : Adapter<Event.Location2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Location2 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      // Parsed from the object's start, so the Location fragment gets the same keys the typename
      // pass saw.
      val location = LocationImpl_ResponseAdapter.Location.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.Event.Location2(
          __typename = typename,
          location = location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.Location2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocationImpl_ResponseAdapter.Location.toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Reads one element of the organizerBrands list: __typename first, then the whole object again
   * for the organizer-brand fragment. Event applies obj(true) to each element, which gives this
   * rewind a buffered object to return to.
   */
  object OrganizerBrand : Adapter<Event.OrganizerBrand2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Event.OrganizerBrand2 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      // The fragment adapter's name contains a dollar sign, so it is quoted in backticks.
      val brand =
          apollo.fragment.`OrganizerBrandImpl_ResponseAdapter$OrganizerBrand`.fromJson(reader,
          customScalarAdapters)
      // The check comes after the fragment read. An entry lacking __typename throws here, which
      // fails the whole list read and with it the enclosing Event.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.Event.OrganizerBrand2(
          __typename = typename,
          organizerBrand = brand
      )
    }

    /**
     * Writes __typename and then the organizer-brand fragment's fields into the one object the obj
     * wrapper opened for this element.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.OrganizerBrand2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      apollo.fragment.`OrganizerBrandImpl_ResponseAdapter$OrganizerBrand`.toJson(writer,
          customScalarAdapters, value.organizerBrand)
    }
  }

  /**
   * Same two-pass pattern for organizerResale. The value is optional in Event, and nullable()
   * there turns a JSON null into null before this adapter runs.
   */
  object OrganizerResale : Adapter<Event.OrganizerResale2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Event.OrganizerResale2 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      val resale =
          apollo.fragment.OrganizerResaleImpl_ResponseAdapter.OrganizerResale.fromJson(reader,
          customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.Event.OrganizerResale2(
          __typename = typename,
          organizerResale = resale
      )
    }

    /**
     * Writes __typename, then lets the resale fragment add its fields to the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.OrganizerResale2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      apollo.fragment.OrganizerResaleImpl_ResponseAdapter.OrganizerResale.toJson(writer,
          customScalarAdapters, value.organizerResale)
    }
  }

  /**
   * Two-pass adapter for eventVideo: __typename in the first pass, the EventVideo fragment in the
   * second, so its caller must supply a buffered object.
   */
  object EventVideo : Adapter<Event.EventVideo2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.EventVideo2 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      val eventVideo =
          EventVideoImpl_ResponseAdapter.EventVideo.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.Event.EventVideo2(
          __typename = typename,
          eventVideo = eventVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.EventVideo2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventVideoImpl_ResponseAdapter.EventVideo.toJson(writer, customScalarAdapters, value.eventVideo)
    }
  }

  /**
   * Reads an object carrying __typename and the event-type fragment, using the same rewind
   * pattern. Any caller must therefore hand it a buffered object, for example through obj(true).
   */
  object Node : Adapter<Event.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Node {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment
      reader.rewind()
      val eventType =
          `EventTypeImpl_ResponseAdapter$EventType`.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.Event.Node(
          __typename = typename,
          eventType = eventType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      `EventTypeImpl_ResponseAdapter$EventType`.toJson(writer, customScalarAdapters, value.eventType)
    }
  }

  /**
   * Like Node, but two fragments, theming tag and genre tag, are parsed from one object, and each
   * one needs its own rewind.
   */
  object Node1 : Adapter<Event.Node1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Node1 {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Each fragment reads the same object again
      reader.rewind()
      val themingTag =
          ThemingTagImpl_ResponseAdapter.ThemingTag.fromJson(reader, customScalarAdapters)
      // Rewinds again because the theming-tag read moved the reader past the object's keys;
      // without this, the genre-tag adapter would start where the previous one stopped.
      reader.rewind()
      val genreTag = `GenreTagImpl_ResponseAdapter$GenreTag`.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.Event.Node1(
          __typename = typename,
          themingTag = themingTag,
          genreTag = genreTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Both fragments write into the same object after __typename, theming tag first and then
      // genre tag.
      ThemingTagImpl_ResponseAdapter.ThemingTag.toJson(writer, customScalarAdapters,
          value.themingTag)
      `GenreTagImpl_ResponseAdapter$GenreTag`.toJson(writer, customScalarAdapters, value.genreTag)
    }
  }

  /**
   * Adapter for the favorites object, whose only field is summary. It has no __typename and never
   * rewinds, so Event can pass it an unbuffered stream through obj(false).
   */
  object Favorites : Adapter<Event.Favorites> {
    val RESPONSE_NAMES: List<String> = listOf(
        "summary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.Favorites {
      var summary: Event.Summary? = null
      // Loops while the next known key is summary; a repeated summary key overwrites the earlier
      // value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        summary = EventImpl_ResponseAdapter_Summary.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      // summary has no missingField check, so an object with no summary key, or with summary set
      // to null, yields Favorites with a null summary.
      return apollo.fragment.Event.Favorites(
          summary = summary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.Favorites
    ) {
      writer.name("summary")
      EventImpl_ResponseAdapter_Summary.obj(false).nullable().toJson(writer, customScalarAdapters, value.summary)
    }
  }

  /**
   * Reads one element of externalPrimaryTicketShops: a required state and an optional shopUrl
   * object. It never rewinds, which is why Event wraps it with obj(false).
   */
  object ExternalPrimaryTicketShop : Adapter<Event.ExternalPrimaryTicketShop2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "state",
        "shopUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.ExternalPrimaryTicketShop2 {
      var state: EventState? = null
      var shopUrl: Event.ShopUrl? = null
      // Keys may arrive in either order: selectName maps "state" to 0 and "shopUrl" to 1, and any
      // other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // state is read without nullable(); an absent key is caught by the check after the loop.
          0 -> state = ExternalPrimaryTicketShopState_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          // shopUrl may be absent or JSON null, and either case leaves it null.
          1 -> shopUrl = EventImpl_ResponseAdapter_ShopUrl.obj(false).nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // A shop entry without state fails through missingField, which also fails the list read in
      // Event.
      if (state == null) {
        missingField(reader, "state")
      }
      return apollo.fragment.Event.ExternalPrimaryTicketShop2(
          state = state,
          shopUrl = shopUrl
      )
    }

    /**
     * Writes state, then shopUrl. A null shopUrl is written as an explicit JSON null through
     * nullable().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.ExternalPrimaryTicketShop2
    ) {
      writer.name("state")
      ExternalPrimaryTicketShopState_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.state)
      writer.name("shopUrl")
      EventImpl_ResponseAdapter_ShopUrl.obj(false).nullable().toJson(writer, customScalarAdapters, value.shopUrl)
    }
  }

  /**
   * Reads one entry of the optional facebookEventWalls list; each entry must carry a facebookUrl
   * string.
   */
  object FacebookEventWall : Adapter<Event.FacebookEventWall> {
    val RESPONSE_NAMES: List<String> = listOf(
        "facebookUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.FacebookEventWall {
      var facebookUrl: String? = null
      // A repeated facebookUrl key keeps the last value read.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        facebookUrl = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // An entry object without facebookUrl throws here, even though the list that holds it may
      // itself be null.
      if (facebookUrl == null) {
        missingField(reader, "facebookUrl")
      }
      return apollo.fragment.Event.FacebookEventWall(
          facebookUrl = facebookUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Event.FacebookEventWall
    ) {
      writer.name("facebookUrl")
      // Writes the single facebookUrl key; the enclosing object is opened and closed by the obj
      // wrapper around this adapter.
      StringAdapter.toJson(writer, customScalarAdapters, value.facebookUrl)
    }
  }
}
