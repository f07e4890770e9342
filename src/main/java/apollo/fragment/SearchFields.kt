/*
 * Models one page of search results as fragment data: paging info plus a list of edges. Each edge
 * has an optional node whose __typename sits beside five nullable result shapes, for events,
 * locations, cities, artists and organizers. Location and city results keep their country inside
 * wrapper types with their own __typename.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class SearchFields(
    val pageInfo: SearchPageInfo,
    val edges: List<Edge>
) : Fragment.Data {
  data class SearchPageInfo(
    val __typename: String,
    val pageInfo: PageInfo
  ) {
    /**
     * This prints the name PageInfo, not the class name, so logs show PageInfo(...) for this
     * wrapper.
     */
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
  }

  data class Edge(
    val node: Node?
  )

  data class Node(
    val __typename: String,
    val onEventResult: OnEventResult?,
    val onLocationResult: OnLocationResult?,
    val onCityResult: OnCityResult?,
    val onArtistResult: OnArtistResult?,
    val onOrganizerResult: OnOrganizerResult?
  )

  data class OnEventResult(
    val __typename: String,
    val eventResultItemFields: EventResultItemFields
  )

  data class OnLocationResult(
    val id: ID,
    val name: String,
    val cityName: String?,
    val country: Country2
  )

  data class Country2(
    val __typename: String,
    val country: Country
  ) {
    override fun toString(): String = "Country(__typename=$__typename, country=$country)"
  }

  data class OnCityResult(
    val id: ID,
    val name: String,
    val slug: String,
    val country: CountryRef
  )

  data class CountryRef(
    val __typename: String,
    val country: Country
  ) {
    /**
     * Logs show Country1 here, while Country2 prints as Country, although both wrappers hold the
     * same fields.
     */
    override fun toString(): String = "Country1(__typename=$__typename, country=$country)"
  }

  data class OnArtistResult(
    val id: ID,
    val name: String,
    val avatar: String?
  )

  data class OnOrganizerResult(
    val id: ID,
    val logoUrl: String,
    val name: String
  )
}
