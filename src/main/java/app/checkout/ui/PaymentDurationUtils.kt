/*
 * Picks a card-brand icon for a payment method and does saturating arithmetic on raw Long duration
 * values, where Long.MAX_VALUE and Long.MIN_VALUE act as the two infinities. plusSaturated and
 * minusSaturated handle infinite operands first. They then fall through to plain addition, or to
 * minusLongs, which clamps or reworks a result that overflows.
 */
package app.checkout.ui

import androidx.lifecycle.t0_2
import app.payment.CardBrand
import app.payment2.getCreditCardBrand
import com.dallaza.android.core.model.checkout.PaymentMethod

internal object PaymentDurationUtils {

    @JvmStatic
    fun paymentMethodIcon(method: PaymentMethod): Int {
        val brand = method.fields.getCreditCardBrand()
        if (brand != null && brand.length != 0) {
            try {
                // CardBrand.valueOf throws for a name with no matching constant, and the empty
                // catch sends that case to the fallback below.
                val icon = t0_2.b(CardBrand.valueOf(brand))
                if (icon != null) {
                    return icon
                }
            } catch (e: Exception) {
            }
        }
        // Fallback icon when the brand is missing or has no icon of its own.
        return 2131231106
    }

    @JvmStatic
    fun infinityOf(value: Long): Long {
        // Zero counts as non-negative, so it maps to Fw.d_2.c.
        return if (value < 0L) Fw.d_2.d else Fw.d_2.c
    }

    // (x - 1) or 1 equals Long.MAX_VALUE only for Long.MAX_VALUE and Long.MIN_VALUE,
    // the raw values that stand for infinite durations.
    @JvmStatic
    fun plusSaturated(value: Long, duration: Long, unit: Fw.g_2): Long {
        val convertedDuration = Fw.d_2.n(duration, unit)
        // An infinite value absorbs a finite duration; the xor is negative only when the two signs
        // differ, e.g. MAX_VALUE against a negative duration.
        if (((value - 1L) or 1L) == Long.MAX_VALUE) {
            if (Fw.d_2.i(duration) && (value xor convertedDuration) < 0L) {
                throw IllegalArgumentException("Summing infinities of different signs")
            }
            return value
        }
        if (((convertedDuration - 1L) or 1L) == Long.MAX_VALUE) {
            val half = Fw.d_2.d(2, duration)
            val convertedHalf = Fw.d_2.n(half, unit)
            if ((1L or (convertedHalf - 1L)) == Long.MAX_VALUE) {
                return convertedHalf
            }
            // Recurses twice, adding half and then the value Fw.d_2 builds from duration and half,
            // so each step passes through these checks again.
            return plusSaturated(plusSaturated(value, half, unit), Fw.d_2.k(duration, Fw.d_2.p(half)), unit)
        }
        val finalSum = value + convertedDuration
        // Overflow happens only when both operands share a sign and the sum does not, e.g.
        // (MAX_VALUE - 1) + 5 wraps negative; value's sign then gives the clamp direction.
        if (((convertedDuration xor finalSum) and (value xor finalSum)) < 0L) {
            if (value < 0L) {
                return Long.MIN_VALUE
            }
            return Long.MAX_VALUE
        }
        return finalSum
    }

    @JvmStatic
    fun minusLongs(left: Long, right: Long, unit: Fw.g_2): Long {
        val result = left - right
        if (((result xor left) and (result xor right).inv()) < 0L) {
            val millis = Fw.g_2.MILLISECONDS
            if (unit < millis) {
                val unitsPerMilli = Fw.h_2.b(1L, millis, unit)
                // Truncating division keeps each operand equal to q * u + r, so with u = 1000,
                // 2500 - 700 becomes 2 and -200, recombined as 1800, without forming the
                // overflowing raw difference.
                val millisDifference = left / unitsPerMilli - right / unitsPerMilli
                val remainderDifference = left % unitsPerMilli - right % unitsPerMilli
                return Fw.d_2.k(Fw.f_2.i(millisDifference, millis), Fw.f_2.i(remainderDifference, unit))
            }
            return Fw.d_2.p(infinityOf(result))
        }
        return Fw.f_2.i(result, unit)
    }

    @JvmStatic
    fun minusSaturated(left: Long, right: Long, unit: Fw.g_2): Long {
        if (((right - 1L) or 1L) == Long.MAX_VALUE) {
            if (left == right) {
                return 0L
            }
            // Equal infinities cancel to 0; otherwise the result follows right's sign through
            // infinityOf.
            return Fw.d_2.p(infinityOf(right))
        }
        if ((1L or (left - 1L)) == Long.MAX_VALUE) {
            return infinityOf(left)
        }
        return minusLongs(left, right, unit)
    }
}
