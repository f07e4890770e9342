/*
 * No-argument action that reads seven observable states and forwards their current values to a
 * seven-argument action. The first five states must hold SocialProfilePrivacy objects and
 * contribute only their privacyLevel. The last two are passed on as stored, without a cast. Values
 * are read when invoke runs, not at construction, so each call sees the latest state.
 */
package privacysettings;

import runtime.MutableState;

import kotlin.Unit;

import social.PrivacyLevel;

import social.SocialProfilePrivacy;

import tasks.Function0;

import tasks.SevenArgAction;

public final class DataCombiner implements Function0 {

    /**
     * Receives the values in the order profile, friends, tickets, messages, allow-followers, email
     * opt-in and notifications opt-in. Reordering the arguments would mix up settings.
     */
    public final SevenArgAction combiner;
    public final MutableState profileState;
    public final MutableState friendsState;
    public final MutableState ticketsState;
    public final MutableState messagesState;
    public final MutableState allowFollowersState;
    public final MutableState emailOptInState;
    public final MutableState notificationsOptInState;

    public DataCombiner(SevenArgAction combiner, MutableState profileState, MutableState friendsState, MutableState ticketsState, MutableState messagesState, MutableState allowFollowersState, MutableState emailOptInState, MutableState notificationsOptInState) {
        this.combiner = combiner;
        this.profileState = profileState;
        this.friendsState = friendsState;
        this.ticketsState = ticketsState;
        this.messagesState = messagesState;
        this.allowFollowersState = allowFollowersState;
        this.emailOptInState = emailOptInState;
        this.notificationsOptInState = notificationsOptInState;
    }

    @Override
    public final Object invoke() {

        SevenArgAction combine;
        PrivacyLevel profileLevel;
        PrivacyLevel friendsLevel;
        PrivacyLevel ticketsLevel;
        PrivacyLevel messagesLevel;
        PrivacyLevel allowFollowersLevel;
        Object emailOptInLevel;
        Object notificationsOptInLevel;

        combine = this.combiner;
        // If a state holds anything other than a SocialProfilePrivacy, this cast throws
        // ClassCastException before the combiner is called.
        profileLevel = ((SocialProfilePrivacy)
                this.profileState.getValue()).privacyLevel;
        friendsLevel = ((SocialProfilePrivacy)
                this.friendsState.getValue()).privacyLevel;
        ticketsLevel = ((SocialProfilePrivacy)
                this.ticketsState.getValue()).privacyLevel;
        messagesLevel = ((SocialProfilePrivacy)
                this.messagesState.getValue()).privacyLevel;
        allowFollowersLevel = ((SocialProfilePrivacy)
                this.allowFollowersState.getValue()).privacyLevel;
        // The opt-ins are not cast here. A receiver such as StateChangeListener casts them to
        // Boolean.
        emailOptInLevel = this.emailOptInState.getValue();
        notificationsOptInLevel = this.notificationsOptInState.getValue();
        combine.invoke(profileLevel, friendsLevel, ticketsLevel, messagesLevel,
                allowFollowersLevel, emailOptInLevel, notificationsOptInLevel);

        return Unit.INSTANCE;
    }
}
