/*
 * Fills a lazy list with the privacy settings screen: a title and description, five level sections
 * each paired with a level state and a selected flag, two birthday toggles under headers, and a
 * save button. Every interactive item gets the same enabled flag. The save button gets the same
 * MutableState objects as the sections and toggles, not copies of their values, so it reads from
 * the objects those items use.
 */
package privacysettings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import social.PrivacyLevel

fun PrivacySettingsLazyContent(
  scope: LazyListScope,
  enabled: Boolean,
  visibilityLevel: MutableState<PrivacyLevel>,
  visibilitySelected: MutableState<Boolean>,
  followerLevel: MutableState<PrivacyLevel>,
  followerSelected: MutableState<Boolean>,
  connectionsLevel: MutableState<PrivacyLevel>,
  connectionsSelected: MutableState<Boolean>,
  hostedEventsLevel: MutableState<PrivacyLevel>,
  hostedEventsSelected: MutableState<Boolean>,
  friendEventsLevel: MutableState<PrivacyLevel>,
  friendEventsSelected: MutableState<Boolean>,
  birthdayVisible: MutableState<Boolean>,
  birthdayWishes: MutableState<Boolean>,
  onSave: lv.t_2
) {
  // Items are added in screen order, with a spacer after each block; adding or removing a section
  // also means adding or removing the spacer next to it.
  with(scope) {
    item { PrivacySettingsComposables.TitleComposable() }
    item { PrivacySettingsComposables.DescriptionComposable() }
    item { PrivacySettingsComposables.SpacerComposable() }
    item {
      // Each section takes its own level state and selected flag; the pairs must stay matched,
      // since a swapped argument would tie one section to another's state.
      PrivacySettingsComposables.Section(enabled, visibilityLevel, visibilitySelected)
    }
    item { PrivacySettingsComposables.SpacerComposable() }
    item {
      PrivacySettingsComposables.Section(enabled, followerLevel, followerSelected)
    }
    item { PrivacySettingsComposables.SpacerComposable() }
    item {
      PrivacySettingsComposables.Section(enabled, connectionsLevel, connectionsSelected)
    }
    item { PrivacySettingsComposables.SpacerComposable() }
    item {
      PrivacySettingsComposables.Section(enabled, hostedEventsLevel, hostedEventsSelected)
    }
    item { PrivacySettingsComposables.SpacerComposable() }
    item {
      PrivacySettingsComposables.Section(enabled, friendEventsLevel, friendEventsSelected)
    }
    item { PrivacySettingsComposables.SpacerComposable() }
    item {
      PrivacySettingsComposables.HeaderComposable()
    }
    item {
      // The birthday toggles get their state objects directly; these same instances go to
      // SaveButton below.
      PrivacySettingsComposables.PrivacyToggleItem(birthdayVisible, enabled)
    }
    item {
      PrivacySettingsComposables.SpacerComposable()
    }
    item {
      PrivacySettingsComposables.HeaderComposable()
    }
    item {
      PrivacySettingsComposables.PrivacyToggleItem(birthdayWishes, enabled)
    }
    item { PrivacySettingsComposables.SpacerComposable() }
    // Hands the selected levels and birthday settings to the save callback.
    item {
      // None of the five selected flags is passed here; the button gets the five level states,
      // then the two birthday states, and this order must match SaveButton's parameters.
      PrivacySettingsComposables.SaveButton(
        enabled,
        onSave,
        visibilityLevel,
        followerLevel,
        connectionsLevel,
        hostedEventsLevel,
        friendEventsLevel,
        birthdayVisible,
        birthdayWishes
      )
    }
  }
}
