package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name string must match the schema's ReferralCodeResponse type exactly.
 */
object ReferralCodeResponseType {
    val type: ObjectType =
            ObjectType("ReferralCodeResponse", EmptyList, EmptyList, EmptyList)
}
