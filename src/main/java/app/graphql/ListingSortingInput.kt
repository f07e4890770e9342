package app.graphql

/**
 * Accepted listing sorting properties
 *
 * @property direction Supplied direction
 * @property field Supplied sorting field. EVENT_START is default
 */
data class ListingSortingInput(
  val direction: ListingSortingDirection,
  val field: ListingSortField = ListingSortField.EVENT_START
)
