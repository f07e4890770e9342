/*
 * Builds cache keys by prefixing a raw value's string form with the configured prefix and an
 * underscore. Any value that is not made only of letters and digits is rejected.
 */
package app.cache;

import util.ParameterChecks;

import java.util.regex.Pattern;

public final class PrefixKeyBuilder implements KeyBuilder {
    public static final Pattern ALPHANUMERIC = Pattern.compile("^[\\p{L}\\p{N}]+$");
    public final String prefix;

    public PrefixKeyBuilder(String prefix) {
        // Example: prefix "meta" with raw 44 gives "meta_44", while raw "a-b" throws
        // IllegalArgumentException.
        this.prefix = prefix.concat("_");
    }

    public final String buildKey(Object raw) {
        String string = raw.toString();
        if (ALPHANUMERIC.matcher(string).matches()) {
            return this.prefix + raw;
        }
        throw new IllegalArgumentException(ParameterChecks.concat("Invalid key: ", string));
    }
}
