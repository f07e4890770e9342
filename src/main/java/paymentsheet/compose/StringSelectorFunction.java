/*
 * Function2 that returns its first argument cast to String and ignores the second. A non-String
 * first argument throws ClassCastException, and null is returned as is.
 */
package paymentsheet.compose;

import functions.Function2;

public final class StringSelectorFunction implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        String firstValue = (String) first;
        return firstValue;
    }
}
