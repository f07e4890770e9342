/*
 * Creates a Regex that matches exactly six ASCII digits, such as "012345".
 */
package ui3;

import regex.Regex;
import tasks.Function0;

public final class OtpRegexSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new Regex("^[0-9]{6}$");
    }
}
