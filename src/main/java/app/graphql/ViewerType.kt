package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2
import util.EmptyList

object ViewerType {
  /**
   * Argument names repeat ("first" fourteen times, "after" eight, "filter" twice); numeric
   * suffixes only keep Kotlin property names distinct within one object.
   */
  val firstArg = g_2("first")

  val afterArg = g_2("after")

  val filterArg = g_2("filter")

  val firstArg2 = g_2("first")

  val firstArg3 = g_2("first")

  val afterArg2 = g_2("after")

  val firstArg4 = g_2("first")

  val afterArg3 = g_2("after")

  val firstArg5 = g_2("first")

  val firstArg6 = g_2("first")

  val firstArg7 = g_2("first")

  val afterArg4 = g_2("after")

  val firstArg8 = g_2("first")

  val afterArg5 = g_2("after")

  val firstArg9 = g_2("first")

  val afterArg6 = g_2("after")

  val firstArg10 = g_2("first")

  val getActiveArg = g_2("getActive")

  val filterArg2 = g_2("filter")

  val firstArg11 = g_2("first")

  val orderByArg = g_2("orderBy")

  val afterArg7 = g_2("after")

  val firstArg12 = g_2("first")

  val afterArg8 = g_2("after")

  val firstArg13 = g_2("first")

  val firstArg14 = g_2("first")

  /**
   * currency, offSession, platform and ticketProviderTag each appear once.
   */
  val currencyArg = g_2("currency")

  val offSessionArg = g_2("offSession")

  val platformArg = g_2("platform")

  val ticketProviderTagArg = g_2("ticketProviderTag")

  /**
   * Viewer declares no interfaces.
   */
  val type: ObjectType = ObjectType(
        "Viewer",
        EmptyList,
        EmptyList,
        EmptyList
      )}
