/*
 * Declares the fields selected on a registration error: a code typed by the RegistrationErrorCode
 * enum and a message string, both non-null, so neither may be absent.
 */
package app.graphql.selections

import app.graphql.RegistrationErrorCode
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

internal object ErrorSelections {
    val errorFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "code", type = RegistrationErrorCode.type.notNull()).build(),
        CompiledField.Builder(name = "message", type = StringScalarType.type.notNull()).build(),
    )
}
