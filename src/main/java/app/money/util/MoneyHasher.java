/*
 * Combines a Money hash code with an offset and a multiplier.
 */
package app.money.util;

import com.dallaza.android.core.model.event.Money;

public final class MoneyHasher {

    public static int combineHash(Money money, int offset, int multiplier) {
        // For a hash of 5, an offset of 1 and a multiplier of 31, the result is (5 + 1) * 31 =
        // 186; large values wrap around in int arithmetic.
        return (money.hashCode() + offset) * multiplier;
    }
}
