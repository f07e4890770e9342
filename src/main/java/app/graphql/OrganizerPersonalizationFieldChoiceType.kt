/*
 * Holds Apollo's ObjectType for OrganizerPersonalizationFieldChoice, created once on first access
 * with empty lists for all three list parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Choice items for organizer personalization fields.
 */
public object OrganizerPersonalizationFieldChoiceType {
  public val type: ObjectType = ObjectType("OrganizerPersonalizationFieldChoice", emptyList(), emptyList(),
      emptyList())
}
