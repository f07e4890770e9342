/*
 * Carries an Android Context to code that needs system services, such as downloads.
 */
package app.conversations

import android.content.Context

class AndroidContextHolder(val context: Context)
