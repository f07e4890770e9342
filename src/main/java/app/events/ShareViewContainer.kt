/*
 * Plain LinearLayoutCompat subclass that hosts the hidden compose view and carries the capture
 * listener.
 */
package app.events

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

@SuppressLint("ViewConstructor")
class ShareViewContainer(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs)
