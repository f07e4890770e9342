/*
 * Describes the giveUserFeedback mutation selection, which passes the operation variable named
 * input as its argument and reads only the message text of each error.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserFeedbackErrorType
import app.graphql.UserFeedbackResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object GiveUserFeedbackSelections {
  val messageFields = listOf(CompiledField.Builder(
    name = "message",
    type = StringScalarType.type.notNull()
  ).build())

  /**
   * Unlike a notNull list, errors here is itself nullable, as is each element, so a response may
   * carry null in place of an error list, while every present error must have a message.
   */
  val errorFields = listOf(CompiledField.Builder(
    name = "errors",
    type = UserFeedbackErrorType.type.list()
  ).selections(messageFields).build())

  val giveUserFeedbackSelections = listOf(CompiledField.Builder(
    name = "giveUserFeedback",
    type = UserFeedbackResponseType.type
  ).arguments(
    listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable56).value(CompiledVariable("input")).build())
  ).selections(errorFields).build())
}
