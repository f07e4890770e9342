package app.conversations

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.conversations.api.ConversationRepository

internal class ParcelConversationListWriter {

    // Holds the Parcel when writing, or the repository when listing conversations.
    var parcel: Any? = null

    /**
     * parcel must hold a Parcel here, or the cast throws ClassCastException.
     */
    fun writeByte(value: Byte) {
        (parcel as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (parcel as Parcel).writeFloat(value)
    }

    // Writes the unit type code (0 unspecified, 1 sp, 2 em), then the value if the unit is specified.
    fun writeUnsignedLong(value: TextUnit) {
        val byteFormat =
            when (value.type) {
                TextUnitType.Unspecified -> 0
                TextUnitType.Sp -> 1
                TextUnitType.Em -> 2
                else -> 0
            }

        writeByte(byteFormat.toByte())

        // Readers must read a float only after code 1 or 2: 12.sp writes byte 1 then 12.0f, while
        // Unspecified writes byte 0 alone.
        if (value.type != TextUnitType.Unspecified) {
            this.writeFloat(value.value)
        }
    }

    /**
     * parcel must hold a ConversationRepository here; the arguments pass through unchanged.
     */
    suspend fun getConversationsList(
        refresh: Boolean,
        value: Int,
        filter: String?
    ) = (parcel as ConversationRepository)
        .getConversations(
            refresh,
            value,
            filter
        )
}
