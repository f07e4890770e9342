/*
 * Suspends while feeding each cart update into a CartCollector.
 */
package app.checkout.stickybanner

internal suspend fun StickyCartBannerContentViewModel.start() {
    cartPolling.observeState().collect(CartCollector(this))
}
