/*
 * Input holding two required avatar URLs, one large and one small.
 */
package app.graphql

data class ChangeUserAvatarInput(
  val largeAvatarUrl: String,
  val smallAvatarUrl: String
)
