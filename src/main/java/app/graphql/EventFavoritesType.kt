package app.graphql

object EventFavoritesType {
  val type = com.apollographql.apollo.api.ObjectType(
    "EventFavorites",
    emptyList(),
    emptyList(),
    emptyList()
  )

  /**
   * Each argument value is built from its schema argument name string.
   */
  val firstArgument = com.apollographql.apollo.api.g_2("first")

  val onlyFollowedByViewerArgument = com.apollographql.apollo.api.g_2("onlyFollowedByViewer")

  val statusArgument = com.apollographql.apollo.api.g_2("status")
}
