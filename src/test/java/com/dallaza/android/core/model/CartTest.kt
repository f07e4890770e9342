/*
 * Checks that a Cart with an expiration, discount code, payment platform, notices and countdown
 * text set writes to a Parcel and reads back equal through Cart.CREATOR, and that isEmpty() still
 * reports true for such a cart, so emptiness does not depend on those fields.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import com.dallaza.android.core.model.event.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartTest {
    @Test
    fun cartSurvivesAParcelRoundTripWithItsPlatformAndNotices() {
        val cart = Cart.EMPTY.copy(
            id = "cart-1",
            expiration = Cart.Expiration(minutes = 9, seconds = 30),
            discountCode = Cart.DiscountCode("SUMMER", Money(500, Currency.euro()), Money(500, Currency.euro())),
            paymentPlatform = PaymentPlatform.STRIPE,
            notices = listOf(Notice("Heads up", "Prices changed", listOf(CallToAction("Read more", "https://example.test/n", true)))),
            countdownText = "9:30",
        )
        val parcel = Parcel.obtain()
        cart.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the first written byte; without it,
        // reading would start past the written data.
        parcel.setDataPosition(0)

        assertEquals(cart, Cart.CREATOR.createFromParcel(parcel))
        assertTrue(cart.isEmpty())
    }
}
