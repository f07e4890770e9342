/*
 * A result type holding either a list of shops or the failing exception.
 */
package app.newevent.result

import app.shops.Shop

sealed class ShopsResult {
    data class Success(val shops: List<Shop>) : ShopsResult()
    data class Error(val cause: Exception) : ShopsResult()
}
