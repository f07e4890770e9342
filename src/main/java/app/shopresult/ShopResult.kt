package app.shopresult

import com.dallaza.android.core.model.event.TeltaRia

/**
 * What GetTeltaRiaUseCase returns: the loaded organiser shop, or the exception that stopped it
 * (every failure, a missing shop included, becomes Error).
 */
sealed class ShopResult {
    data class Success(val shop: TeltaRia) : ShopResult()
    data class Error(val cause: Exception) : ShopResult()
}
