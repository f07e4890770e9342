package app.cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Back press dismisses the dialog but an outside tap does not, so it closes only by a choice
    // or by back.
    showAlert(
        title = stringResource(2132019153),
        message = stringResource(2132019152),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
    )
}

@Composable
fun AlternateConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    showAlert(
        title = stringResource(2132020065),
        message = stringResource(2132018899),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
    )
}

object SntpTimestamps {
    const val NONE = 0

    /** Reads a big-endian unsigned 32-bit value starting at [offset]. */
    @JvmStatic
    fun readUnsigned32(offset: Int, buffer: ByteArray): Long {
        // Masking with 0xff undoes the sign extension of Kotlin's signed Byte. The result lies in
        // 0..4294967295, so it needs a Long.
        return ((buffer[offset].toInt() and 0xff).toLong() shl 24) +
            ((buffer[offset + 1].toInt() and 0xff).toLong() shl 16) +
            ((buffer[offset + 2].toInt() and 0xff).toLong() shl 8) +
            (buffer[offset + 3].toInt() and 0xff)
    }

    /** Converts the NTP timestamp (seconds since 1900 plus 32-bit fraction) at [offset] to Unix milliseconds. */
    @JvmStatic
    fun readTimestamp(offset: Int, buffer: ByteArray): Long {
        val seconds = readUnsigned32(offset, buffer)
        // 2208988800 is the number of seconds from 1900 to 1970. A fraction of 0x80000000 gives
        // 500 ms. The buffer needs offset+8 bytes.
        return readUnsigned32(offset + 4, buffer) * 1000L / 4294967296L + (seconds - 2208988800L) * 1000L
    }

    /** Writes [time] in Unix milliseconds as the NTP transmit timestamp (bytes 40..47); the last byte is random. */
    @JvmStatic
    fun writeTransmitTimestamp(buffer: ByteArray, time: Long) {
        val seconds = time / 1000L
        val ntpSeconds = seconds + 2208988800L
        buffer[40] = (ntpSeconds shr 24).toInt().toByte()
        buffer[41] = (ntpSeconds shr 16).toInt().toByte()
        buffer[42] = (ntpSeconds shr 8).toInt().toByte()
        buffer[43] = ntpSeconds.toInt().toByte()
        // For time 1500, ntpSeconds is 2208988801 and fraction is 2147483648. Only the top 24 bits
        // of the fraction are stored, so the buffer needs 48 bytes.
        val fraction = (time - seconds * 1000L) * 4294967296L / 1000L
        buffer[44] = (fraction shr 24).toInt().toByte()
        buffer[45] = (fraction shr 16).toInt().toByte()
        buffer[46] = (fraction shr 8).toInt().toByte()
        buffer[47] = (Math.random() * 255.0).toInt().toByte()
    }

    /** Clock offset from originate, receive, transmit and response times, in that order. */
    fun clockOffset(timestamps: LongArray): Long {
        // This is ((T1−T0)+(T2−T3))/2. For example, 0, 110, 110, 20 gives (110+90)/2 = 100 ms.
        val requestDelta = timestamps[1] - timestamps[0]
        return (timestamps[2] - timestamps[3] + requestDelta) / 2L
    }
}
