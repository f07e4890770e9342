/*
 * Carries one required URL string for creating an event from it.
 */
package app.graphql

data class CreateEventFromUrlInput(
  val url: String
)
