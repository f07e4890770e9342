/*
 * Exposes a single ObjectType for "DraftBarcode", built with all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftBarcodeType {
    val type = ObjectType("DraftBarcode", listOf(), listOf(), listOf())
}
