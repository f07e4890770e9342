/*
 * Describes, as Apollo compiled selections, the response shape of the connectFacebookAccount
 * mutation, which passes the operation's input variable and reads back only the message of each
 * returned error. The vals are built leaves first because object property initializers run in
 * declaration order, and a val may only use vals declared above it.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object ConnectFacebookAccountSelections {
  val messageSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("message", CompiledNotNullType(StringScalarType.type)).build(),
      )

  /**
   * Calling notNull() and then list() gives a list that may itself be null but whose items are
   * never null.
   */
  val errorSelections: List<CompiledSelection> = listOf(CompiledField.Builder("errors",
      UserErrorType.type.notNull().list()).selections(messageSelections).build())

  val connectFacebookAccount: List<CompiledSelection> =
      listOf(CompiledField.Builder("connectFacebookAccount",
          UserResponseType.type).arguments(
          listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable41).value(CompiledVariable("input")).build())).selections(errorSelections).build())
}
