package app.raffle

import android.content.Context
import com.dallaza.android.raffle.R

/** The raffle's number of participants, as its countdown page and notification show it. */
fun getRaffleCountText(context: Context, count: Int): String =
    context.getString(R.string.raffle_participants_number_of_participants_subtitle, count.toString())
