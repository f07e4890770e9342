package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for Payout, which declares no interfaces.
 */
object PayoutType {
  object Types {
    val PayoutInterface = ObjectType.Builder("Payout").build()
  }
}
