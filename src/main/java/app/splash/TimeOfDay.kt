package app.splash

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.R

/**
 * The part of the day that the splash screen greets the user for, with its greeting and image.
 */
enum class TimeOfDay(@StringRes val greetingRes: Int, @DrawableRes val imageRes: Int) {
    Morning(R.string.splash_greeting_morning, R.drawable.splash_morning),
    Afternoon(R.string.splash_greeting_afternoon, R.drawable.splash_afternoon),
    Evening(R.string.splash_greeting_evening, R.drawable.splash_evening),
    Night(R.string.splash_greeting_night, R.drawable.splash_night);

    companion object {
        /** Morning from 5 to 11 o'clock, afternoon from 12 to 17, evening from 18 to 22, else night. */
        fun fromHour(hour: Int): TimeOfDay = when (hour) {
            in 5..11 -> Morning
            in 12..17 -> Afternoon
            in 18..22 -> Evening
            else -> Night
        }
    }
}
