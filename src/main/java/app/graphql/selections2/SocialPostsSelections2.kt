/*
 * Builds a selection tree that looks up a node by the id variable and, when that node is an Event,
 * reads one page of its posts. Each edge's SocialPost node is read through
 * PostSelections.postSelections, and the page info through PageInfoSelections. Each fragment-typed
 * level selects __typename beside an inline fragment so the response can be matched to the
 * fragment's type. The vals are declared from the innermost selection up to nodeSelections, the
 * root, because object initializers run in declaration order.
 */
package app.graphql.selections2

import app.graphql.EventType2
import app.graphql.NodeInterfaceType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.SocialPostConnectionType
import app.graphql.SocialPostEdgeType
import app.graphql.SocialPostType
import app.graphql.StringScalarType
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.PostSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object SocialPostsSelections2 {
  val socialPostSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledNotNullType(
          StringScalarType.type)).build(),
          CompiledFragment.Builder("SocialPost", listOf("SocialPost")).selections(
              PostSelections.postSelections).build())

  val edgeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("node", CompiledNotNullType(SocialPostType.type)).selections(
          socialPostSelections).build(),
      )

  val pageInfoSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("__typename", CompiledNotNullType(
          StringScalarType.type)).build(),
          CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(
              PageInfoSelections.pageInfoFieldSelections).build())

  val pageSelections: List<CompiledSelection> = listOf(CompiledField.Builder("edges",
      SocialPostEdgeType.type.notNull().list()).selections(edgeSelections).build(),
      CompiledField.Builder("pageInfo", CompiledNotNullType(PageInfoType.type)).selections(pageInfoSelections).build())

  /**
   * after comes from the operation's after variable and can change on each request, while the
   * other argument is the fixed literal 12.
   */
  val posts: List<CompiledSelection> = listOf(CompiledField.Builder("posts",
      CompiledNotNullType(SocialPostConnectionType.type)).arguments(listOf(
      CompiledArgument.Builder(EventType2.afterVariable2)
          .value(CompiledVariable("after")).build(), CompiledArgument.Builder(EventType2.firstVariable5)
      .value(12).build())).selections(pageSelections).build())

  val eventSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", CompiledNotNullType(StringScalarType.type)).build(),
      CompiledFragment.Builder("Event", listOf("Event")).selections(posts).build(),
      )

  /**
   * The node field is nullable, and for a node whose type is not Event only __typename is read,
   * because the Event fragment's condition does not match.
   */
  val nodeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("node", NodeInterfaceType.type).arguments(
      listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())).selections(eventSelections).build())
}
