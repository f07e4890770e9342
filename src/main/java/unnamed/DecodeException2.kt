package unnamed

/**
 * Exception that carries an optional wrapped exception as its cause.
 */
class DecodeException2 : Exception {
    @JvmField
    val wrapped: Exception?

    constructor(s: String) : this(s, null)

    constructor(s: String, wrapped: Exception?) : super(s) {
        this.wrapped = wrapped
    }

    override val cause: Throwable?
        get() {
            return wrapped
        }

    companion object {
        /**
         * Mixes [arr] in place with [other]: whole little-endian 32-bit words are XORed with
         * the matching key word plus a fixed offset, the remaining tail bytes are XORed directly.
         */
        @JvmStatic
        fun mixBytes(arr: ByteArray, other: ByteArray) {
            val fullWords = arr.size - arr.size % 4
            var pos = 0
            while (pos < fullWords) {
                val keyWord = (other[pos + 3].toInt() shl 24) or
                    ((other[pos + 2].toInt() and 0xff) shl 16) or
                    ((other[pos + 1].toInt() and 0xff) shl 8) or
                    (other[pos].toInt() and 0xff)
                val dataWord = (arr[pos + 3].toInt() shl 24) or
                    ((arr[pos + 2].toInt() and 0xff) shl 16) or
                    ((arr[pos + 1].toInt() and 0xff) shl 8) or
                    (arr[pos].toInt() and 0xff)
                val mixed = (keyWord + 0x18EA2FE9) xor dataWord
                arr[pos] = mixed.toByte()
                arr[pos + 1] = (mixed ushr 8).toByte()
                arr[pos + 2] = (mixed ushr 16).toByte()
                arr[pos + 3] = (mixed ushr 24).toByte()
                pos += 4
            }
            var remaining = arr.size % 4
            while (remaining >= 1) {
                val index = arr.size - remaining
                arr[index] = (arr[index].toInt() xor other[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
