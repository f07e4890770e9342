/*
 * Provides a SampleStream that is always ready, never reports an error and ends the stream on
 * every read. Its companion has composable helpers that resolve strings and plurals through
 * getResources.
 */
package app.ui

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import com.google.android.exoplayer2.FormatHolder
import com.google.android.exoplayer2.source.SampleStream
import com.google.android.exoplayer2.source.SampleStream.ReadFlags

class SampleStreamStub : SampleStream {
    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {}

    override fun readData(
        formatHolder: FormatHolder,
        buffer: DecoderInputBuffer,
        readFlags: @ReadFlags Int
    ): Int {
        // Every read marks the buffer end-of-stream and reports it as read, so a consumer gets no
        // sample data.
        buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM)

        return C.RESULT_BUFFER_READ
    }

    override fun skipData(positionUs: Long): Int {
        // Reports zero samples skipped for any position.
        return 0
    }

    companion object {
        @Composable
        fun getStringResource(@StringRes id: Int): String {
            return getResources().getString(id)
        }

        @Composable
        fun getStringWithArgs(@StringRes id: Int, args: Array<Any>): String {
            return getResources().getString(id, *args)
        }

        @Composable
        fun getQuantityStringResource(@PluralsRes id: Int, quantity: Int, args: Array<Any>): String {
            // quantity selects the plural form, and args fill its format placeholders.
            return getResources().getQuantityString(id, quantity, *args)
        }
    }
}
