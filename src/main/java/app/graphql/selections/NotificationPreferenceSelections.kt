/*
 * Lists, as Apollo compiled selections, the fields read for one notification preference: consent
 * type, channel, title and description texts, the consent flag, and an update time. It is a flat
 * list with no nested selections, fragments, aliases or arguments.
 */
package app.graphql.selections

import app.graphql.CommunicationChannelType
import app.graphql.ConsentType
import app.graphql.DateTimeScalarType
import app.graphql.BooleanScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object NotificationPreferenceSelections {
    /**
     * Only updatedAt is left outside CompiledNotNullType, so it is the one field whose value may
     * be null; the other five must be present. type and channel take ConsentType and
     * CommunicationChannelType rather than scalars, and hasGivenConsent is a non-null boolean.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "type",
                type =
                    CompiledNotNullType(
                        ofType = ConsentType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "channel",
                type =
                    CompiledNotNullType(
                        ofType = CommunicationChannelType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "title",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "description",
                type =
                    CompiledNotNullType(
                        ofType = StringScalarType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "hasGivenConsent",
                type =
                    CompiledNotNullType(
                        ofType = BooleanScalarType.type,
                    ),
            )
                .build(),
            CompiledField.Builder(
                name = "updatedAt",
                type = DateTimeScalarType.type,
            )
                .build(),
        )
}
