package app.ui

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.media3.common.C
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.exoplayer.source.SampleStream.ReadFlags
import of.DialogInfo

/**
 * Always ready, and every read ends the stream at once.
 */
class SampleStreamStub : SampleStream {
    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {}

    override fun readData(
        formatHolder: FormatHolder,
        buffer: DecoderInputBuffer,
        @ReadFlags readFlags: Int
    ): Int {
        // No format or sample data is written, only the end-of-stream flag.
        buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM)

        return C.RESULT_BUFFER_READ
    }

    override fun skipData(positionUs: Long): Int {
        // Nothing is skipped, so zero samples are reported.
        return 0
    }

    companion object {
        @Composable
        fun getStringResource(@StringRes id: Int): String {
            return getResources().getString(id)
        }

        @Composable
        fun getStringWithArgs(@StringRes id: Int, args: Array<Any>): String {
            // args fill the format specifiers in order.
            return getResources().getString(id, *args)
        }

        @Composable
        fun getQuantityStringResource(@PluralsRes id: Int, quantity: Int, args: Array<Any>): String {
            return getResources().getQuantityString(id, quantity, *args)
        }

        /**
         * One-button information dialog with no negative button; the user can dismiss it.
         */
        fun createDialogInfo(requireContext: Context): DialogInfo {
            return DialogInfo(
                _title = requireContext.getString(R.string.dialog_information_title),
                text = requireContext.getString(R.string.encryption_key_text),
                positiveButtonText = requireContext.getString(R.string.got_it),
                negativeButtonText = null,
                cancelable = true
            )
        }
    }
}
