/*
 * Requests one page of past events for the profile's user name, starting at cursor, sized by
 * pageSize.
 */
package app.profile.events

import social.SocialProfile

suspend fun ProfileEventsViewModel.loadPastResult(state: SocialProfile, cursor: String) =
    socialRepository.getPastEvents(
        userName = state.userName,
        pageSize = pageSize,
        cursor = cursor
    )
