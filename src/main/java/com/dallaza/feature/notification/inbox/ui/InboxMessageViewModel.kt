/*
 * Loads one inbox message by id and turns it into list items for the message screen, publishing
 * the results through LiveData. load runs the use case with loading tracking. On success it logs
 * an analytics event and posts the date, title, HTML body and an optional action button; on error
 * it posts a retry item. done and opened carry one-off outcomes, and message carries the action
 * chosen by tapping the button.
 */
package com.dallaza.feature.notification.inbox.ui

import Pp.q_2

import analytics.Orwell

import android.text.format.DateUtils
import android.webkit.URLUtil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import base.BaseViewModel

import com.dallaza.android.ui.legacy.components.view.BigButtonView

import domain.InboxMessageLoader

import event.Event

import inboxmessage.InboxMessageAction

import kotlin.coroutines.EmptyCoroutineContext

import listitem.ButtonItem
import listitem.DividerItem
import listitem.ListItem
import listitem.TextItem

import listtext.NameText

import usecase.GetNotificationInboxMessage

import viewstate.HasLoading

internal class InboxMessageViewModel(
    private val getNotificationInboxMessage: GetNotificationInboxMessage,
    private val orwell: Orwell,
) : BaseViewModel(), HasLoading {

  override val loadingState = MutableLiveData<Boolean>()

  override val error = MutableLiveData<Event<Throwable>>()

  private val itemsState = MutableLiveData<List<ListItem>>()

  val items: LiveData<List<ListItem>>
    get() = itemsState

  private val doneState = MutableLiveData<Event<Boolean>>()

  val done: LiveData<Event<Boolean>>
    get() = doneState

  private val openedState = MutableLiveData<Event<Boolean>>()

  val opened: LiveData<Event<Boolean>>
    get() = openedState

  private val messageState = MutableLiveData<Event<InboxMessageAction>>()

  val message: LiveData<Event<InboxMessageAction>>
    get() = messageState

  fun load(id: String) {
    val messageLoad =
        q_2
            .a(EmptyCoroutineContext) { getNotificationInboxMessage(id) }
            .f()
            .o(Zn.a_2.c)
            .k(En.a_2.a())
    // The subscription is added to disposables so that it is disposed along with the view model's
    // other subscriptions.
    subscribeTo(withLoading(messageLoad), onSuccess = { result ->
      when (result) {
        is InboxMessageLoader.Result.Success -> {
          orwell.screenEvents.track(
              listOf("rudder_screen"),
              "Notification inbox message opened",
              mapOf(),
          )
          openedState.postValue(Event(value = true))
          val message = result.message
          val actionButton = message.action
          // With DAY_IN_MILLIS as the minimum resolution, the date is shown in whole days relative
          // to now; for example, a message sent 2 days ago reads "2 days ago".
          val itemList =
              mutableListOf<ListItem>(
                  TextItem(
                      id = "MESSAGE_DATE",
                      textStyle = 2132083603,
                      text =
                          NameText(
                              DateUtils.getRelativeTimeSpanString(
                                  message.date.toInstant().toEpochMilli(),
                                  System.currentTimeMillis(),
                                  DateUtils.DAY_IN_MILLIS,
                              ),
                          ),
                      centerInColumn = true,
                  ),
                  TextItem(
                      id = "MESSAGE_TITLE",
                      textStyle = 2132083628,
                      text = NameText(message.title),
                      centerInColumn = true,
                  ),
                  DividerItem(id = "MESSAGE_HTML") { InboxMessageHtml(message) },
              )

          // The button is added only when the message has an action whose URL passes isValidUrl;
          // tapping it posts that action to message for the screen to handle.
          if (actionButton != null && URLUtil.isValidUrl(actionButton.url)) {
            itemList.add(
                ButtonItem(
                    id = "NOTIFICATION_BUTTON",
                    text = NameText(actionButton.label),
                    state = BigButtonView.ButtonState.FULL,
                    onClick = { messageState.postValue(Event(value = actionButton)) },
                ),
            )
          }

          itemsState.postValue(itemList)
          // done is false on success and true on error.
          doneState.postValue(Event(value = false))
        }
        is InboxMessageLoader.Result.Error -> {
          // On error, the list is replaced by a single item whose retry calls load again with the
          // same id, which starts a new subscription.
          itemsState.postValue(
              listOf(
                  DividerItem(id = "ERROR") { InboxMessageError(onRetry = { load(id) }) },
              ),
          )
          doneState.postValue(Event(value = true))
        }
      }
    }).also { disposables.add(it) }
  }
}
