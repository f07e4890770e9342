/*
 * Holds two byte arrays as given, with no copying or checks.
 */
package app.dorvalin;

public final class BytePair {

    public final byte[] first;
    public final byte[] second;

    public BytePair(final byte[] first, final byte[] second) {
        this.first = first;
        this.second = second;
    }
}
