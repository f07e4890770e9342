/*
 * Holds a Context and implements ActiveEventStrings, declaring no members of its own.
 */
package app.userdetails.intents

import android.content.Context
import app.navigation.ActiveEventStrings

class AppContextHolder(val context: Context) : ActiveEventStrings
