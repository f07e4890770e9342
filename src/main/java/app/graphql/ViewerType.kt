/*
 * Holds the Viewer object type together with a large set of argument definitions. Each definition
 * is built by a separate builder call that sets nothing but an argument name, and each is kept in
 * its own field. The names repeat heavily: many fields carry first, after, filter or orderBy, so a
 * field's name rather than its string tells them apart. The file-level suppressions silence Kotlin
 * visibility errors for library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object ViewerType {
  val FollowSuggestionsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  /**
   * The after and first pairs follow GraphQL cursor paging, where first caps how many items come
   * back and after is the cursor to continue from.
   */
  val favoriteLocationsAfter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

  val favoriteLocationsFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val followedArtistsAfter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

  val followedArtistsFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  /**
   * Like every field here, this one sets only the argument name on the builder and attaches no
   * value or default.
   */
  val myListingsOrderByArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("orderBy").build()

  val payoutsAfterArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

  val payoutsFirstArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val preferredCitiesFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  /**
   * This field carries the same name, first, as the field above it, and comes from a separate
   * builder call.
   */
  val preferredCitiesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val myListingsFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val myListingsFilterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

  /**
   * From this field on, names drop the owning field and differ only by a numeric suffix. Only the
   * position and the name string show which argument each one stands for.
   */
  val firstArg = CompiledArgumentDefinition.Builder("first").build()

  val afterArg = CompiledArgumentDefinition.Builder("after").build()

  val filterArg = CompiledArgumentDefinition.Builder("filter").build()

  val firstArg2 = CompiledArgumentDefinition.Builder("first").build()

  val firstArg3 = CompiledArgumentDefinition.Builder("first").build()

  val afterArg2 = CompiledArgumentDefinition.Builder("after").build()

  val firstArg4 = CompiledArgumentDefinition.Builder("first").build()

  val afterArg3 = CompiledArgumentDefinition.Builder("after").build()

  val firstArg5 = CompiledArgumentDefinition.Builder("first").build()

  val firstArg6 = CompiledArgumentDefinition.Builder("first").build()

  val firstArg7 = CompiledArgumentDefinition.Builder("first").build()

  val afterArg4 = CompiledArgumentDefinition.Builder("after").build()

  val firstArg8 = CompiledArgumentDefinition.Builder("first").build()

  val afterArg5 = CompiledArgumentDefinition.Builder("after").build()

  val firstArg9 = CompiledArgumentDefinition.Builder("first").build()

  val afterArg6 = CompiledArgumentDefinition.Builder("after").build()

  val firstArg10 = CompiledArgumentDefinition.Builder("first").build()

  /**
   * The name getActive is built only once here, unlike the repeated paging names.
   */
  val getActiveArg = CompiledArgumentDefinition.Builder("getActive").build()

  val filterArg2 = CompiledArgumentDefinition.Builder("filter").build()

  val firstArg11 = CompiledArgumentDefinition.Builder("first").build()

  val orderByArg = CompiledArgumentDefinition.Builder("orderBy").build()

  val afterArg7 = CompiledArgumentDefinition.Builder("after").build()

  val firstArg12 = CompiledArgumentDefinition.Builder("first").build()

  val afterArg8 = CompiledArgumentDefinition.Builder("after").build()

  val firstArg13 = CompiledArgumentDefinition.Builder("first").build()

  val firstArg14 = CompiledArgumentDefinition.Builder("first").build()

  /**
   * currency, offSession, platform and ticketProviderTag are each defined just once, again by name
   * alone.
   */
  val currencyArg = CompiledArgumentDefinition.Builder("currency").build()

  val offSessionArg = CompiledArgumentDefinition.Builder("offSession").build()

  val platformArg = CompiledArgumentDefinition.Builder("platform").build()

  val ticketProviderTagArg = CompiledArgumentDefinition.Builder("ticketProviderTag").build()

  /**
   * The Viewer type is built with three empty lists and does not reference any of the argument
   * fields above.
   */
  val type: ObjectType = ObjectType(
        "Viewer",
        emptyList(),
        emptyList(),
        emptyList()
      )}
