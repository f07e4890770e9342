package feature.social.post

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.GlideImageComposables
import social.SocialPost

/**
 * One social post in the SocialPosts list: the owner's avatar and name (tapping them calls
 * onEntityClicked), the message, and one chip per reaction type with its count. Tapping a chip
 * toggles the viewer's reaction and hands the post with its new reactions to onPostUpdated.
 * onPromptCreateSocialProfile is kept for the caller's "create a profile to react" prompt; this
 * item does not know whether the viewer has a profile, so it does not call it.
 */
@Composable
fun SocialPostItem(
    post: SocialPost,
    title: String,
    onEntityClicked: () -> Unit,
    onPostUpdated: (SocialPost) -> Unit,
    onPromptCreateSocialProfile: () -> Unit,
    modifier: Modifier?,
) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.clickable(onClick = onEntityClicked),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            GlideImageComposables.GlideImage(
                model = post.owner.avatarUrl,
                modifier = Modifier.size(32.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            Text(text = title)
        }
        Text(text = post.message)
        if (post.reactions.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                post.reactions.forEach { reaction ->
                    Text(
                        text = "${reaction.type} ${reaction.count}",
                        modifier = Modifier.clickable {
                            val toggled = reaction.copy(
                                count = reaction.count + if (reaction.reactedByViewer) -1 else 1,
                                reactedByViewer = !reaction.reactedByViewer,
                            )
                            onPostUpdated(post.copy(reactions = post.reactions.map { if (it == reaction) toggled else it }))
                        },
                    )
                }
            }
        }
    }
}
