/*
 * Describes the fields fetched for a listing's seller: one flat list plus one nested selection for
 * the Facebook account. friendsCountFields comes first because sellerFields reads it while the
 * object initialises its vals in order.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.FacebookAccountType
import app.graphql.IntScalarType
import app.graphql.ListingSellerType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument

object SellerSelections {
    /**
     * Only friendsCount is read from the account, and it is required whenever the account itself
     * is present.
     */
    val friendsCountFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("friendsCount", IntScalarType.type.notNull()).build(),
        )

    /**
     * avatarUrl passes the literal BIG to the argument defined on ListingSellerType, so every
     * query using this list asks for that one size. city, facebookAccount and accountAge may be
     * null; the rest are required.
     */
    val sellerFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("avatarUrl", StringScalarType.type.notNull())
        .arguments(
            listOf(CompiledArgument.Builder(ListingSellerType.avatarUrlArgument).value("BIG").build()),
        )
        .build(),
            CompiledField.Builder("successfullySoldCount", IntScalarType.type.notNull()).build(),
            CompiledField.Builder("city", StringScalarType.type).build(),
            CompiledField.Builder("facebookAccount", FacebookAccountType.type)
                .selections(friendsCountFields)
                .build(),
            CompiledField.Builder("isPhoneVerified", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("isBigSeller", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("accountAge", StringScalarType.type).build(),
            CompiledField.Builder("isViewer", BooleanScalarType.type.notNull()).build(),
        )
}
