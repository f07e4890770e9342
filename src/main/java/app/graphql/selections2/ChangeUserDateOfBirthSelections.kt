/*
 * Describes the changeUserDateOfBirth mutation selection: the field takes its argument from the
 * operation variable named input and reads back only the message of each reported error.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ChangeUserDateOfBirthSelections {
  val messageFields = listOf(CompiledField.Builder(
    name = "message",
    type = StringScalarType.type.notNull()
  ).build())

  val errorFields = listOf(CompiledField.Builder(
    name = "errors",
    type = UserErrorType.type.list().notNull()
  ).selections(messageFields).build())

  /**
   * The response object is nullable, while errors inside it is a required list, so a present
   * response always carries a list, possibly empty, whose elements may each be null.
   */
  val changeUserDateOfBirthSelections = listOf(CompiledField.Builder(
    name = "changeUserDateOfBirth",
    type = UserResponseType.type
  ).arguments(
    listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable36).value(CompiledVariable("input")).build())
  ).selections(errorFields).build())
}
