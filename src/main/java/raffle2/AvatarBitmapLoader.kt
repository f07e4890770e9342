package raffle2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.ProduceStateScope
import com.dallaza.android.raffle.data.RaffleFileParticipant
import java.io.File

/** Decodes the participant's cached avatar file from the cache directory into the state, or sets null when it is missing or unreadable. */
fun AvatarBitmapLoader(
    participant: RaffleFileParticipant?,
    context: Context
): suspend ProduceStateScope<Bitmap?>.() -> Unit = {
    val data = participant?.cachedAvatarFileName?.let { fileName ->
        val file = File(context.cacheDir, fileName)
        // Any read failure yields null instead of throwing.
        try {
            file.readBytes()
        } catch (e: Exception) {
            // Then no decode is attempted and the state becomes null.
            null
        }
    }

    value = data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
