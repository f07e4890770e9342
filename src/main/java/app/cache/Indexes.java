/*
 * Holds two indexes over the same items, one keyed by country code and one by region code.
 */
package app.cache;

public final class Indexes implements Indexed {
    public final Index<Integer> numberIndex = new Index<>(new NumberKeyExtractor());
    public final Index<String> textIndex = new Index<>(new TextKeyExtractor());
}
