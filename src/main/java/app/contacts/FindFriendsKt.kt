/*
 * Lets a user find friends among the phone's contacts. ContactsPicker checks or requests
 * READ_CONTACTS, runs readContacts off the main thread and passes the result to its callback; if
 * the request is refused, it shows a prompt to go back or ask again. readContacts queries every
 * phone-number row in display-name order, skips repeated numbers, splits names and decodes contact
 * photos. FindFriendsContent picks a follow button or a ContactItem row for each FriendItem.
 * FindFriendsScreen records a view event once and builds a scaffold with a back button and a
 * snackbar host.
 */
package app.contacts

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import ui.button.ButtonVariant as ButtonStyle
import ui.button.ButtonProps as DialogButton
import app.ui.status.StatusView as EmptyState
import app.ui.status.ButtonActions as EmptyStateActions
import app.ui.status.Visual as EmptyStateImage
import social.SocialProfileTileInfo as Toggle
import social.invite.FollowSocialProfileButton
import social.invite.InviteToSocialButton
import theme.SolarTheme as AppTheme
import app.tracking2.TrackingSinks
import java.util.LinkedHashSet
import java.util.regex.Pattern
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Row for a phone contact: rounded avatar, name and an invite button.
@Composable
fun ContactItem(
    modifier: Modifier,
    name: String,
    avatar: Bitmap?,
    phone: String,
    isInvited: Boolean,
    onInvite: (String) -> Unit
) {
    // The avatar box is a fixed 88dp square clipped to 16dp corners, so rows line up however large
    // the photo is.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier.width(88.dp).height(88.dp).clip(RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Contacts without a decoded photo get the nopic drawable; both images crop to fill
            // the square.
            if (avatar != null) {
                Image(avatar.asImageBitmap(), name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                Image(painterResource(id = R.drawable.nopic), name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        // The weight lets this inner row take all the width left after the 88dp avatar.
        Row(
            Modifier.weight(1.0f).padding(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weighting the name makes a long name ellipsize after two lines rather than push the
            // invite button out of the row.
            Text(
                name,
                Modifier.weight(1.0f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.body
            )
            Row(Modifier.padding(end = 8.dp)) {
                // The contact's phone number is passed as the userId, and the button is disabled
                // once the item is marked invited.
                InviteToSocialButton(userId = phone, enabled = !isInvited, onResult = onInvite)
            }
        }
    }
}

// Shows a follow button for items with a social profile and a contact row
// with an invite button otherwise.
@Composable
fun FindFriendsContent(
    modifier: Modifier,
    item: FriendItem,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val inviteWithSnackbar = remember(scope, ctx) {
        { _: String -> }
    }
    // Items with a social profile have the follow-request-to-viewer, blocked and following-viewer
    // flags fixed to false. Account-only items join first and last name with a space and pass the
    // item id through as the phone.
    when (item) {
        is FriendItem.WithSocialProfile -> FollowSocialProfileButton(
            modifier = modifier,
            socialProfileTileInfo = Toggle(
                firstName = item.firstName,
                lastName = item.lastName,
                username = item.username,
                avatarBig = item.avatarUrl,
                followRequestSentByViewer = item.followRequestSentByViewer,
                followRequestSentToViewer = false,
                isBlockedByViewer = false,
                isFollowedByViewer = item.isFollowedByViewer,
                isFollowingViewer = false,
            ),
        )

        is FriendItem.AccountOnly -> ContactItem(
            modifier = modifier,
            name = listOf(item.firstName, item.lastName).joinToString(" "),
            avatar = item.localAvatar,
            phone = item.id,
            isInvited = item.isInvitedByViewer,
            onInvite = inviteWithSnackbar,
        )
    }
}

// Asks for READ_CONTACTS and loads the phone's contacts; when the permission
// is denied a prompt offers to go back or to ask again.
@Composable
fun ContactsPicker(
    onContactsLoaded: (List<LocalContact>) -> Unit,
    onBack: () -> Unit,
) {
    // With no hosting activity, nothing is composed and no permission is requested.
    val activity = LocalActivity.current ?: return
    // This is the key of the LaunchedEffect below, so each increment repeats the permission check
    // or request.
    var retryCount by remember { mutableIntStateOf(0) }
    // Only the launcher callback sets this, and only on a refused request.
    var didDeny by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The result arrives after the system dialog closes: granted loads contacts in the
    // composition's coroutine scope, and refused switches to the prompt.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) scope.launch {
            // readContacts queries the provider and decodes photos, so it runs on the IO
            // dispatcher; the callback runs back in the calling scope.
            onContactsLoaded(withContext(Dispatchers.IO) { readContacts(activity) })
        } else didDeny = true
    }

    // This runs on first composition and again whenever retryCount changes.
    LaunchedEffect(retryCount) {
        // If the permission is already held, contacts load at once with no dialog.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            onContactsLoaded(withContext(Dispatchers.IO) { readContacts(activity) })
        } else {
            // Otherwise the system dialog is shown, and its answer goes to the launcher callback.
            launcher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    if (didDeny) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The primary action leaves through onBack; the secondary one bumps retryCount to ask
            // again.
            EmptyState(
                visual = EmptyStateImage.Image(R.drawable.find_friends_row_variant),
                title = stringResource(R.string.find_friends_kt_title),
                subtitle = stringResource(R.string.find_friends_kt_message),
                actions = EmptyStateActions.Primary(
                    DialogButton(
                        weight = ButtonStyle.Primary,
                        text = stringResource(R.string.find_friends_kt_text),
                        onClick = onBack,
                    ),
                    DialogButton(
                        weight = ButtonStyle.Secondary,
                        text = stringResource(R.string.button_try_again),
                        onClick = { retryCount++ },
                    ),
                ),
            )
        }
    }
}

/**
 * The screen gets its ContactsViewModel from Hilt unless one is passed in.
 */
@Composable
internal fun FindFriendsScreen(
    tracker: TrackingSinks,
    onProfileTapped: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: ContactsViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsState().value
    val ctx = LocalContext.current

    // It is remembered so one host state outlives recompositions and is shared with the scaffold's
    // SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, the view event is tracked once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        tracker.profile.trackFindFriendsViewed()
    }

    Scaffold(
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { _ ->
    }
}

// Reads the phone's contact list. Numbers are compared with everything but
// digits and '+' removed; a number already seen is skipped.
fun readContacts(ctx: Context): ArrayList<LocalContact> {
    // Results keep the cursor's order, which is display name ascending.
    val results = ArrayList<LocalContact>()
    val seenNumbers = LinkedHashSet<String>()

    // With no selection, every phone row is returned, and a contact with several numbers gives
    // several rows.
    val cursor = ctx.contentResolver.query(
        Phone.CONTENT_URI,
        arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.CONTACT_ID),
        null,
        null,
        Phone.DISPLAY_NAME + " ASC"
    )

    // A null cursor yields an empty list; use closes the cursor even if reading throws.
    cursor?.use { cursor ->

        val nameIdx = cursor.getColumnIndex(Phone.DISPLAY_NAME)
        val numberIdx = cursor.getColumnIndex(Phone.NUMBER)
        val contactIdIdx = cursor.getColumnIndex(Phone.CONTACT_ID)

        while (cursor.moveToNext()) {
            // Rows with a null or blank number are skipped before normalizing.
            val number = cursor.getString(numberIdx) ?: continue
            if (number.isBlank()) continue

            // For example, "+1 (555) 010-2030" becomes "+15550102030", so formatting differences
            // do not defeat the duplicate check.
            val normalized =
                Pattern.compile("[^+0-9]").matcher(number).replaceAll("")

            // add returns false for a number already seen, so only the first row with that number
            // is kept. Because rows are name-sorted, the alphabetically first contact wins.
            if (!seenNumbers.add(normalized)) continue

            // A null display name becomes an empty string.
            val fullName = cursor.getString(nameIdx).orEmpty()
            val contactId = cursor.getLong(contactIdIdx)

            // " Mary Ann Lee " gives first name "Mary" and last name "Ann Lee". An empty name
            // splits to [""], giving first name "" and a null last name.
            val parts = fullName.trim().split("\\s+".toRegex())
            val firstName = parts.firstOrNull() ?: fullName
            val lastName = if (parts.size > 1) parts.drop(1).joinToString(" ") else null

            // A missing or unreadable photo leaves the contact without an avatar.
            val bitmap = try {
                // The photo is looked up by contact id; passing true asks for the high-resolution
                // photo where one exists.
                val contactUri = ContentUris.withAppendedId(
                    ContactsContract.Contacts.CONTENT_URI,
                    contactId
                )

                val photoStream = ContactsContract.Contacts
                    .openContactPhotoInputStream(
                        ctx.contentResolver,
                        contactUri,
                        true
                    )

                // The stream is closed after decoding; decodeStream returns null for data it
                // cannot decode.
                photoStream?.use {
                    BitmapFactory.decodeStream(it)
                }
            } catch (e: Exception) {
                null
            }

            // The stored phone number is the original string, not the normalized form used for
            // deduplication.
            results.add(
                LocalContact(
                    displayName = fullName,
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = number,
                    avatar = bitmap
                )
            )
        }
    }

    return results
}
