package app.graphql

/**
 * All five argument values below are built from the same name, "first".
 */
object NearbyTypeDefinitions {
  val type = com.apollographql.apollo.api.ObjectType(
    "Nearby",
    emptyList(),
    emptyList(),
    emptyList()
  )

  val firstArgumentOne = com.apollographql.apollo.api.g_2("first")

  val firstArgumentTwo = com.apollographql.apollo.api.g_2("first")

  val firstArgumentThree = com.apollographql.apollo.api.g_2("first")

  val firstArgumentFour = com.apollographql.apollo.api.g_2("first")

  val firstArgumentFive = com.apollographql.apollo.api.g_2("first")
}
