/*
 * Describes the requestUserDataExport field and its single selected boolean,
 * successfullyRequested. Unlike the other selection lists in this package, it uses no type
 * fragment or __typename, and both the field and the boolean may be null.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.UserDataExportResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object UserDataExportSelections {

    val successfullyRequestedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "successfullyRequested",
            type = BooleanScalarType.type
        ).build()
    )


    val requestUserDataExportSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "requestUserDataExport",
            type = UserDataExportResponseType.userDataExportResponseType
        ).selections(successfullyRequestedSelections)
            .build()
    )

}
