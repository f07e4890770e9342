/*
 * Carries one required name and value string pair for personalization.
 */
package app.graphql

data class OrganizerPersonalizationFieldInput(
  val name: String,
  val `value`: String
)
