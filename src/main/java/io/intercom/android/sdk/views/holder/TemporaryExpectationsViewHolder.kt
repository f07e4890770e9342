/*
 * Renders a conversation part as Compose content inside a RecyclerView row. On each bind, the
 * holder finds the row's ComposeView by id and replaces its content. The new content wraps
 * TemporaryExpectationsComponent in IntercomTheme and adds 16dp horizontal padding. The component
 * is given the text of the part's first block.
 */
package io.intercom.android.sdk.views.holder

import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView

import io.intercom.android.sdk.R
import io.intercom.android.sdk.m5.IntercomTheme
import io.intercom.android.sdk.m5.components.TemporaryExpectationsComponent
import io.intercom.android.sdk.models.Part

internal class TemporaryExpectationsViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView), ConversationPartViewHolder {
    override fun bind(part: Part, blocksLayout: ViewGroup) {
        val cv: ComposeView = itemView.findViewById(R.id.compose_view)
        cv.setContent {
            IntercomTheme {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // Requires part.blocks to be non-empty, because index 0 throws on an empty
                    // list.
                    TemporaryExpectationsComponent(part.blocks[0].text)
                }
            }

        }
    }
}
