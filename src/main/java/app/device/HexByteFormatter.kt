/*
 * Formats one byte as two lowercase hex digits, e.g. 10 gives 0a and -1 gives ff.
 */
package app.device

internal class HexByteFormatter : Function1<Byte, String> {
    override fun invoke(byte: Byte): String {
        return "%02x".format(byte)
    }

    companion object {
        val HEX_FORMATTER = HexByteFormatter()
    }
}
