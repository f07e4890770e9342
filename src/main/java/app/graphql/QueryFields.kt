package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

/**
 * Holds argument definitions keyed by argument name, plus the Query root type.
 */
object QueryFields {
  /**
   * Several properties wrap the same name, such as "date" here and in dateValueArg.
   */
  val dateArg = g_2("date")

  val eventArg = g_2("event")

  /**
   * "after" is also wrapped by afterCursorArg, afterEdgeArg, afterNodeArg and afterSearchArg.
   */
  val afterArg = g_2("after")

  val dateValueArg = g_2("date")

  val dateRangeArg = g_2("dateRange")

  val filterArg = g_2("filter")

  /**
   * "first" is wrapped by eight properties; changing one string leaves the other seven unchanged.
   */
  val firstArg = g_2("first")

  val orderByArg = g_2("orderBy")

  val periodArg = g_2("period")

  val aliasArg = g_2("alias")

  val afterCursorArg = g_2("after")

  val firstCountArg = g_2("first")

  val genreArg = g_2("genre")

  val countryArg = g_2("country")

  val eventTitleArg = g_2("eventTitle")

  val firstPageArg = g_2("first")

  val locationIdArg = g_2("locationId")

  val startDateArg = g_2("startDate")

  val cityIdArg = g_2("cityId")

  val geolocationFilterArg = g_2("geolocationFilter")

  val slugArg = g_2("slug")

  /**
   * "id" also appears in idFilterArg, idValueArg and idPageArg.
   */
  val idArg = g_2("id")

  val cityIdFilterArg = g_2("cityId")

  val geolocationFilterAltArg = g_2("geolocationFilter")

  val slugFilterArg = g_2("slug")

  val filtersArg = g_2("filters")

  val pathArg = g_2("path")

  val idFilterArg = g_2("id")

  val hashArg = g_2("hash")

  val idValueArg = g_2("id")

  val countryCodeArg = g_2("countryCode")

  val latitudeArg = g_2("latitude")

  val longitudeArg = g_2("longitude")

  val idPageArg = g_2("id")

  val slugPageArg = g_2("slug")

  val hashPageArg = g_2("hash")

  val firstEdgeArg = g_2("first")

  val firstNodeArg = g_2("first")

  val inputFilterArg = g_2("inputFilter")

  val inputArg = g_2("input")

  val afterEdgeArg = g_2("after")

  val firstItemArg = g_2("first")

  val queryArg = g_2("query")

  val typeArg = g_2("type")

  val afterNodeArg = g_2("after")

  val firstNodeCountArg = g_2("first")

  val queryTextArg = g_2("query")

  val shareLinkIdArg = g_2("shareLinkId")

  val countryCodeFilterArg = g_2("countryCode")

  val slugQueryArg = g_2("slug")

  val afterSearchArg = g_2("after")

  val filterSearchArg = g_2("filter")

  val firstSearchArg = g_2("first")

  val senderArg = g_2("sender")

  val tokenArg = g_2("token")

  /**
   * "Query" is the schema root type name and must match the server.
   */
  val type: ObjectType = ObjectType(
    "Query",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
