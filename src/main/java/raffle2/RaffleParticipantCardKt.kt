/*
 * Renders a participant card with a 72dp circular avatar over a placeholder, followed by a title
 * text, all centered in a row. On first composition it starts RafflePickingTracker with the
 * tracking sinks and the per-user raffle id. It reloads the avatar state whenever participant
 * changes.
 */
package raffle2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image.GlideImageComposables.GlideImage
import com.dallaza.android.raffle.data.RaffleFileParticipant
import app.tracking2.TrackingSinks
import theme.LocalSolarTypography

@Composable
fun ShowParticipantCard(
    perUserRaffleId: String,
    raffle: TrackingSinks,
    participant: RaffleFileParticipant?
) {
    // Keyed on Unit, this runs once when the card enters composition, not on each recomposition,
    // and is cancelled when the card leaves.
    LaunchedEffect(Unit) {
        RafflePickingTracker(raffle, perUserRaffleId)(this)
    }

    val context = LocalContext.current
    // avatar starts as null and the producer restarts whenever participant changes, so GlideImage
    // receives null until a bitmap value is set.
    val avatar by produceState<Bitmap?>(null, participant) {
        AvatarBitmapLoader(participant, context)
    }

    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both images share the same size and clip, so the GlideImage drawn second sits
            // exactly over the static placeholder drawn first.
            Box {
                Image(
                    painter = painterResource(id = R.drawable.list_ticket_placeholder),
                    contentDescription = null,
                    modifier = Modifier
                        .width(72.dp)
                        .height(72.dp)
                        .clip(CircleShape)
                )

                GlideImage(
                    model = avatar,
                    modifier = Modifier
                        .width(72.dp)
                        .height(72.dp)
                        .clip(CircleShape),
                    loadingPlaceholder = R.drawable.list_ticket_placeholder,
                    errorPlaceholder = R.drawable.list_ticket_placeholder
                )
            }

            // The size applies to both axes, which gives a 24dp horizontal gap inside the row.
            Spacer(Modifier.size(24.dp))

            Text(
                text = stringResource(id = R.string.raffle_participant_card_text),
                style = LocalSolarTypography.current.title,
            )
        }
    }
}
