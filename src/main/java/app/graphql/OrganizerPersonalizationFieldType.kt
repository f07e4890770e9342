/*
 * Holds Apollo's ObjectType for OrganizerPersonalizationField, created once on first access with
 * three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Organizer personalization field.
 */
public object OrganizerPersonalizationFieldType {
  public val type: ObjectType = ObjectType("OrganizerPersonalizationField", emptyList(), emptyList(), emptyList())
}
