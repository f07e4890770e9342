/*
 * Turns local contacts into friend suggestions. It first sets the loading state and fetches the
 * hash settings on the IO dispatcher. It then normalizes each phone number, hashes it and sends
 * the hashes to be matched. Two view-model properties, pendingResult (hash to normalized number)
 * and profiles (normalized number to contact), are filled before matching, and the success handler
 * reads them to map returned hashes back to local contacts.
 */
package app.contacts

// Submits the given contacts: normalizes their phone numbers to E.164, hashes them with the
// prefix and algorithm supplied by the repository, matches the hashes and publishes the
// resulting friend suggestions (or an error) to the view model's state.
suspend fun ContactsViewModel.submitContacts(
    contacts: List<app.contacts.LocalContact>
) {
    mutableState.value = app.contacts.ContactsViewModel.UiState.Loading
    val phoneNumbers = contacts.map { it.phoneNumber }
    // Keys are the raw, untrimmed numbers; if two contacts share a number, the later contact wins.
    val contactsByPhone = phoneNumbers.zip(contacts).toMap()

    val cfgResult = kotlinx.coroutines.withContext(contactSource.io) {
        socialRepository.fetchHashConfig()
    }
    // On failure only the message is carried into a new Exception, and the function returns
    // without hashing or matching.
    val cfg = cfgResult.getOrElse {
        mutableState.value = app.contacts.ContactsViewModel.UiState.Error(Exception(it.message))
        return
    }

    val phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
    val mapping = mutableMapOf<String, String>()
    val phoneToNormalized = mutableMapOf<String, String>()
    val hashes = mutableListOf<String>()

    for (phone in phoneNumbers) {
        val trimmed = phone.trim()
        // Numbers without a leading '+' are parsed in the device's default region. Numbers that
        // still fail throw and are skipped below.
        val parsed = try { phoneUtil.parse(trimmed, java.util.Locale.getDefault().country) } catch (e: Exception) { null }
        // A number that parses but fails validation is also dropped; for example, country code 44
        // with national number 7911123456 becomes "+447911123456".
        val normalized =
            if (parsed != null && phoneUtil.isValidNumber(parsed)) "+${parsed.countryCode}${phoneUtil.getNationalSignificantNumber(parsed)}"
            else null
        if (normalized == null) continue

        // The repository's prefix is prepended before hashing, so hashes only match ones computed
        // with the same prefix and algorithm.
        val prefixed = cfg.prefix + normalized
        val algoName = when (cfg.algorithm) {
            intent.SocialRepository.HashConfig.Algorithm.SHA_256 -> "SHA-256"
            intent.SocialRepository.HashConfig.Algorithm.SHA_512 -> "SHA-512"
        }
        val digest = java.security.MessageDigest.getInstance(algoName)
        // toUByte maps negative bytes to 0..255 and padStart keeps two lowercase hex digits per
        // byte, so 0x0a gives "0a" and SHA-256 yields 64 characters.
        val hash = digest.digest(prefixed.toByteArray(Charsets.UTF_8)).joinToString("") {
            it.toUByte().toString(16).padStart(2, '0')
        }
        // Contacts that normalize to the same number add duplicate hashes here but only one
        // mapping entry.
        hashes.add(hash)
        mapping[hash] = normalized
        phoneToNormalized[phone] = normalized
    }

    // Stored before the network call so the success handler can turn a returned hash back into a
    // normalized number.
    pendingResult = mapping
    // Contacts keyed by their normalized phone number
    profiles = phoneToNormalized
        .mapNotNull { (phone, normalized) -> contactsByPhone[phone]?.let { normalized to it } }
        .toMap()

    val matchResult = kotlinx.coroutines.withContext(contactSource.io) {
        socialRepository.matchContacts(cfg.algorithm, hashes)
    }

    matchResult
        .onSuccess { result ->
            val friendItems = mutableListOf<app.contacts.FriendItem>()
            for (entry in result.matches) {
                val profile = entry.socialProfile
                if (profile != null) {
                    friendItems.add(
                        app.contacts.FriendItem.WithSocialProfile(
                            id = entry.userId,
                            firstName = profile.firstName,
                            lastName = profile.lastName,
                            username = profile.username,
                            avatarUrl = profile.avatarBig,
                            isFollowedByViewer = profile.isFollowedByViewer,
                            followRequestSentByViewer = profile.followRequestSentByViewer,
                        )
                    )
                } else {
                    // Without a server profile, the entry is shown only if its hash leads back
                    // through pendingResult and profiles to a local contact; otherwise it is
                    // skipped.
                    val phone = pendingResult.get(entry.phoneNumberHash)
                    val contact = if (phone != null) profiles.get(phone) else null
                    if (contact != null) {
                        friendItems.add(
                            app.contacts.FriendItem.AccountOnly(
                                id = entry.userId,
                                firstName = contact.firstName,
                                lastName = contact.lastName,
                                isInvitedByViewer = entry.isInvitedByViewer,
                                localAvatar = contact.avatar,
                            )
                        )
                    }
                }
            }
            mutableState.value = app.contacts.ContactsViewModel.UiState.Suggestions(
                items = friendItems,
                hasUser = userManager.isLoggedIn().value,
                isInternationalNumber = result.hasSocialProfile,
            )
        }
        .onFailure {
            // Any matching failure replaces the loading state with an error carrying only the
            // message.
            mutableState.value = app.contacts.ContactsViewModel.UiState.Error(Exception(it.message))
        }
}
