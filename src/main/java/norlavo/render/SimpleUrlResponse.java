/*
 * Mutable response record that holds a status code, a body and a count, built from a flag mask.
 */
package norlavo.render;

public final class SimpleUrlResponse {
    public int code;
    public String body;
    public int count;

    public SimpleUrlResponse(String str, int i) {
        // Bit 1 picks code -1 over 200, and bit 2 drops the body to null. Flags 0 give 200 with
        // the body, and flags 3 give -1 with null.
        int i2 = (i & 1) != 0 ? -1 : 200;
        String str2 = (i & 2) != 0 ? null : str;
        this.code = i2;
        this.body = str2;
        this.count = 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SimpleUrlResponse(code=");
        sb.append(this.code);
        sb.append(", body=");
        return L0.s0_2.a(sb, this.body, ')');
    }
}
