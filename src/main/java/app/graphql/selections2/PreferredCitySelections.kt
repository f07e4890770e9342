/*
 * Describes the selection tree Apollo uses for the removePreferredCity mutation. The response must
 * carry a viewer, from which its id and preferredCities connection are read, along with a list of
 * errors holding code and message. Each city is reached through edges and node and read through
 * the City fragment, whose fields come from CountrySelections.countryFields. Lists are declared
 * innermost first, and removePreferredCitySelections is the root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.CityConnectionType
import app.graphql.CityEdgeType
import app.graphql.CityType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.PreferredCityErrorCode
import app.graphql.PreferredCityErrorType
import app.graphql.PreferredEventResponseType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.CountrySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object PreferredCitySelections {
  /**
   * __typename comes first so the parser can match the node against the City type condition before
   * reading the fragment's fields.
   */
  @JvmField
  val citySelections: List<CompiledSelection> = listOf(
    CompiledField(
       "__typename",
      StringScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()), CompiledFragment(
       "City",
      listOf("City"),
      emptyList(),
      CountrySelections.countryFields))

  @JvmField
  val nodeSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "node",
      CityType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      citySelections))

  @JvmField
  val edgesSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "edges",
      CityEdgeType.cityEdgeType.notNull().list(),
      null,
      emptyList(),
      emptyList(),
      nodeSelections))

  /**
   * preferredCities gets the literal 5 for its ViewerType.firstArg14 argument instead of an
   * operation variable, so changing that number means editing this line.
   */
  @JvmField
  val preferredCitiesSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "id",
      IdScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()), CompiledField(
       "preferredCities",
      CityConnectionType.type.notNull(),
      null,
      emptyList(),
      listOf(CompiledArgument.Builder(ViewerType.firstArg14).value(5).build()),
      edgesSelections))

  @JvmField
  val errorsSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "code",
      PreferredCityErrorCode.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()), CompiledField(
       "message",
      StringScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()))

  /**
   * Despite its name, this list holds two sibling fields of the mutation response, viewer and
   * errors. errors is a non-null-item list that may itself be null, and each error needs both code
   * and message.
   */
  @JvmField
  val viewerSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "viewer",
      ViewerType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      preferredCitiesSelections), CompiledField(
       "errors",
      PreferredCityErrorType.type.notNull().list(),
      null,
      emptyList(),
      emptyList(),
      errorsSelections))

  /**
   * The input argument is bound to the operation variable $PreferredCityInput, so any operation
   * sending this tree must declare a variable with exactly that name.
   */
  @JvmField
  val removePreferredCitySelections: List<CompiledSelection> = listOf(
    CompiledField(
       "removePreferredCity",
      PreferredEventResponseType.type.notNull(),
      null,
      emptyList(),
      listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable81).value(CompiledVariable("PreferredCityInput")).build()),
      viewerSelections))
}
