/*
 * Declares the fields selected on a validation warning: a DraftWarningCode code, a key and a
 * message. None is marked non-null, so each may come back null.
 */
package app.graphql.selections

import app.graphql.DraftWarningCode
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

internal object ValidationErrorSelections {
    val validationFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "code", type = DraftWarningCode.type).build(),
        CompiledField.Builder(name = "key", type = StringScalarType.type).build(),
        CompiledField.Builder(name = "message", type = StringScalarType.type).build(),
    )
}
