/*
 * Bumps an integer reload counter and implements a compact hash table whose bucket heads live in a
 * byte, short or int array chosen by createTable. Each int in entries packs a hash prefix above
 * mask and a 1-based next index below it, where 0 ends a chain. readEntry and writeEntry hide the
 * array width, and mergeBits rewrites only the next bits.
 */
package app.editlisting

internal object HashStorage {

    @JvmStatic
    fun n4.E_2.bumpReloadSignal() {
        // Returns without change when this.d() yields null; an absent counter starts at 0, so the
        // first bump stores 1.
        val entry = this.d() ?: return
        val current: Int? = entry.a().a("listing_overview_reload_signal")
        entry.a().d("listing_overview_reload_signal", (current ?: 0) + 1)
    }

    @JvmStatic
    fun createTable(size: Int): Any {
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + size)
        } else if (size <= 256) {
            return ByteArray(size)
        } else if (size <= 65536) {
            return ShortArray(size)
        } else {
            return IntArray(size)
        }
    }

    @JvmStatic
    fun mergeBits(value: Int, newBits: Int, mask: Int): Int {
        // Keeps value's bits outside mask and takes newBits inside it: 0xF0, 0x05 and mask 0x0F
        // give 0xF5.
        return mask.inv().and(value).or(newBits.and(mask))
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    @JvmStatic
    fun findEntry(
        key: Any?,
        value: Any?,
        mask: Int,
        table: Any,
        entries: IntArray,
        keys: Array<Any?>,
        values: Array<Any?>?
    ): Int {
        val hash: Int = Hk.N_2.d(key)
        val tableIndex: Int = mask.and(hash)
        var next: Int = readEntry(tableIndex, table)
        if (next == 0) {
            return -1
        } else {
            val hashPrefixMask: Int = mask.inv()
            val hashPrefix: Int = hashPrefixMask.and(hash)
            var lastEntryIndex: Int = -1

            while (true) {
                // Stored links are 1-based so that 0 can mean an empty slot or chain end.
                next -= 1
                val entry: Int = entries[next]
                // The prefix check skips most mismatches cheaply; values are compared only when a
                // values array is given.
                if (entry.and(hashPrefixMask) == hashPrefix &&
                    fb.i_2.b(key, keys[next]) &&
                    (values == null || fb.i_2.b(value, values[next]))
                ) {
                    val newNext: Int = entry.and(mask)
                    // A match at the chain head is unlinked in the table slot, otherwise by
                    // patching the predecessor's next bits.
                    if (lastEntryIndex == -1) {
                        writeEntry(tableIndex, newNext, table)
                    } else {
                        entries[lastEntryIndex] = mergeBits(entries[lastEntryIndex], newNext, mask)
                    }

                    return next
                }

                val nextIndex: Int = entry.and(mask)
                if (nextIndex == 0) {
                    return -1
                }

                lastEntryIndex = next
                next = nextIndex
            }
        }
    }

    @JvmStatic
    fun readEntry(index: Int, table: Any): Int {
        if (table is ByteArray) {
            // Masking reads bytes and shorts as unsigned, so slot values up to 255 or 65535 come
            // back intact.
            return table[index].toInt().and(255)
        } else {
            return if (table is ShortArray) {
                table[index].toInt().and(65535)
            } else {
                (table as IntArray)[index]
            }
        }
    }

    @JvmStatic
    fun writeEntry(index: Int, entry: Int, table: Any) {
        if (table is ByteArray) {
            table[index] = entry.toByte()
        } else if (table is ShortArray) {
            table[index] = entry.toShort()
        } else {
            (table as IntArray)[index] = entry
        }
    }
}
