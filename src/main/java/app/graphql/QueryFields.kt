/*
 * Builds one CompiledArgumentDefinition per query argument from the argument name alone, plus the
 * Query root ObjectType, and keeps them all as vals on a single object. Kotlin initializes the
 * object on first access, so every definition is built once and then shared. Many argument names
 * repeat under different vals; for example, "first" is built eight times, and each of those vals
 * holds its own instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object QueryFields {
  /**
   * Uses the argument name filters; filtersArg further down builds the identical name again.
   */
  val __calteFenPageByFilters_filters: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filters").build()

  /**
   * Built from "hash", not from the val's own name; the same "hash" name recurs in listingHashArg,
   * listingHashArgument, hashArg and hashPageArg.
   */
  val __listing_listingHash: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("hash").build()

  /**
   * Built from the bare "id"; callers reach it by the val, so editing the string changes the
   * argument name it carries while every call site still compiles.
   */
  val __listing_listingId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

  /**
   * cityId and geolocationFilter are each built three times in this object: in the discovery vals,
   * in the Arg vals, and in the Filter or AltArg variants.
   */
  val discoveryCityId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cityId").build()

  val discoveryGeolocationFilter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("geolocationFilter").build()

  val listingHashArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("hash").build()

  val listingHashArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("hash").build()

  val listingIdArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

  val listingIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

  val nodeIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

  /**
   * Uses shareLinkId, the same name that shareLinkIdArg builds further down.
   */
  val sharedTicketArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("shareLinkId").build()

  /**
   * From here on the vals carry no type annotation; Kotlin infers their type from build(). The
   * name "date" is built again in dateValueArg.
   */
  val dateArg = CompiledArgumentDefinition.Builder("date").build()

  val eventArg = CompiledArgumentDefinition.Builder("event").build()

  /**
   * The name "after" is built five times: here, afterCursorArg, afterEdgeArg, afterNodeArg and
   * afterSearchArg.
   */
  val afterArg = CompiledArgumentDefinition.Builder("after").build()

  val dateValueArg = CompiledArgumentDefinition.Builder("date").build()

  val dateRangeArg = CompiledArgumentDefinition.Builder("dateRange").build()

  val filterArg = CompiledArgumentDefinition.Builder("filter").build()

  /**
   * The first of eight vals built from "first"; each is a separate instance.
   */
  val firstArg = CompiledArgumentDefinition.Builder("first").build()

  val orderByArg = CompiledArgumentDefinition.Builder("orderBy").build()

  val periodArg = CompiledArgumentDefinition.Builder("period").build()

  val aliasArg = CompiledArgumentDefinition.Builder("alias").build()

  val afterCursorArg = CompiledArgumentDefinition.Builder("after").build()

  val firstCountArg = CompiledArgumentDefinition.Builder("first").build()

  val genreArg = CompiledArgumentDefinition.Builder("genre").build()

  val countryArg = CompiledArgumentDefinition.Builder("country").build()

  val eventTitleArg = CompiledArgumentDefinition.Builder("eventTitle").build()

  val firstPageArg = CompiledArgumentDefinition.Builder("first").build()

  val locationIdArg = CompiledArgumentDefinition.Builder("locationId").build()

  val startDateArg = CompiledArgumentDefinition.Builder("startDate").build()

  val cityIdArg = CompiledArgumentDefinition.Builder("cityId").build()

  val geolocationFilterArg = CompiledArgumentDefinition.Builder("geolocationFilter").build()

  val slugArg = CompiledArgumentDefinition.Builder("slug").build()

  val idArg = CompiledArgumentDefinition.Builder("id").build()

  val cityIdFilterArg = CompiledArgumentDefinition.Builder("cityId").build()

  val geolocationFilterAltArg = CompiledArgumentDefinition.Builder("geolocationFilter").build()

  val slugFilterArg = CompiledArgumentDefinition.Builder("slug").build()

  val filtersArg = CompiledArgumentDefinition.Builder("filters").build()

  val pathArg = CompiledArgumentDefinition.Builder("path").build()

  val idFilterArg = CompiledArgumentDefinition.Builder("id").build()

  val hashArg = CompiledArgumentDefinition.Builder("hash").build()

  val idValueArg = CompiledArgumentDefinition.Builder("id").build()

  val countryCodeArg = CompiledArgumentDefinition.Builder("countryCode").build()

  val latitudeArg = CompiledArgumentDefinition.Builder("latitude").build()

  val longitudeArg = CompiledArgumentDefinition.Builder("longitude").build()

  val idPageArg = CompiledArgumentDefinition.Builder("id").build()

  val slugPageArg = CompiledArgumentDefinition.Builder("slug").build()

  val hashPageArg = CompiledArgumentDefinition.Builder("hash").build()

  val firstEdgeArg = CompiledArgumentDefinition.Builder("first").build()

  val firstNodeArg = CompiledArgumentDefinition.Builder("first").build()

  /**
   * inputFilter and input are distinct argument names, and each is built only once.
   */
  val inputFilterArg = CompiledArgumentDefinition.Builder("inputFilter").build()

  val inputArg = CompiledArgumentDefinition.Builder("input").build()

  val afterEdgeArg = CompiledArgumentDefinition.Builder("after").build()

  val firstItemArg = CompiledArgumentDefinition.Builder("first").build()

  val queryArg = CompiledArgumentDefinition.Builder("query").build()

  val typeArg = CompiledArgumentDefinition.Builder("type").build()

  val afterNodeArg = CompiledArgumentDefinition.Builder("after").build()

  val firstNodeCountArg = CompiledArgumentDefinition.Builder("first").build()

  val queryTextArg = CompiledArgumentDefinition.Builder("query").build()

  val shareLinkIdArg = CompiledArgumentDefinition.Builder("shareLinkId").build()

  val countryCodeFilterArg = CompiledArgumentDefinition.Builder("countryCode").build()

  val slugQueryArg = CompiledArgumentDefinition.Builder("slug").build()

  val afterSearchArg = CompiledArgumentDefinition.Builder("after").build()

  val filterSearchArg = CompiledArgumentDefinition.Builder("filter").build()

  val firstSearchArg = CompiledArgumentDefinition.Builder("first").build()

  /**
   * sender and token appear only here, once each.
   */
  val senderArg = CompiledArgumentDefinition.Builder("sender").build()

  val tokenArg = CompiledArgumentDefinition.Builder("token").build()

  /**
   * Root Query type, built from a name and three empty lists like the other ObjectType holders in
   * this package.
   */
  val type: ObjectType = ObjectType(
    "Query",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
