/*
 * Switches the active user to userId. Empty or over-long ids are rejected, and a request for the
 * current id only applies a non-blank signature. Any other id is either assigned to the anonymous
 * user or announced as a change from a named user, and then brazeManager.componentContainer is
 * rebuilt. All state lives on brazeManager: brazeUser behind its lock, offline user storage, the
 * event manager and the container.
 */
package app.logmessages

import bo.app.a4_2
import bo.app.u6_2
import com.appboy.events.FeedUpdatedEvent
import util.AndroidLogger
import util.StringUtils
import util.TimeZoneHolder
import kotlin.concurrent.withLock

internal class ChangeUserTask(
  private val brazeManager: BaseComponent,
  private val userId: String,
  private val signature: String?
) : () -> Unit {

  override fun invoke() {
    val logger = AndroidLogger
    if (userId.isEmpty()) {
      logger.log(brazeManager, 5, message = EmptyUserIdLog)
      return
    }
    // Length counts UTF-8 bytes, so 499 two-byte characters make 998 bytes and are rejected, while
    // 997 ASCII characters pass.
    if (StringUtils.getUTF8ByteLength(userId) > 997L) {
      logger.log(brazeManager, 5, message = UserIdTooLongLog(userId))
      return
    }
    val currentUser = brazeManager.brazeUser
    // An empty external id marks the current user as anonymous.
    val currentUserId = currentUser.lock.withLock { currentUser.externalId }
    if (currentUserId == userId) {
      logger.log(brazeManager, 2, message = SameUserChangeLog(userId))
      // A null or blank signature such as "  " is not passed on, and the container is not rebuilt
      // on this path.
      if (signature != null && signature.isNotBlank()) {
        logger.log(brazeManager, message = ExistingUserAuthSignatureLog(signature))
        brazeManager.componentContainer.o().a(signature)
      }
    } else {
      brazeManager.componentContainer.k().b()

      if (currentUserId == "") {
        logger.log(brazeManager, 2, message = AnonymousUserChangeLog(userId))
        val offlineStorage = brazeManager.offlineUserStorageProvider
        offlineStorage.a(userId)
        val brazeUser = brazeManager.brazeUser
        logger.log(brazeUser, 4, message = StringValueLog(userId, 0))
        // The check and the write share one lock hold; the check is needed because currentUserId
        // was read in an earlier, separate hold.
        brazeUser.lock.withLock {
          // an external id can only be assigned to a user that has none yet
          if (brazeUser.externalId != "" && brazeUser.externalId != userId) {
            throw IllegalArgumentException(
              "setExternalId can not be used to change the external ID of a UserCache from a " +
                "non-empty value to a new value. Was: [" + brazeUser.externalId +
                "], tried to change to: [" + userId + "]"
            )
          }
          brazeUser.externalId = userId
          brazeUser.userCache.i(userId)
        }
      } else {
        logger.log(brazeManager, 2, message = UserChangeNoticeLog(currentUserId, userId))
        // Only a switch from a named user publishes this event, with an empty list, before the
        // container is replaced.
        val feedUpdatedEvent =
          FeedUpdatedEvent(ArrayList(), userId, false, TimeZoneHolder.now())
        brazeManager.eventManager.a(
          feedUpdatedEvent,
          FeedUpdatedEvent::class.java
        )
      }
      brazeManager.componentContainer.m().e()
      val offlineStorage = brazeManager.offlineUserStorageProvider
      offlineStorage.a(userId)
      // the previous user's components are released once the new ones are in place
      val previousComponentContainer = brazeManager.componentContainer
      brazeManager.componentContainer = u6_2(
        brazeManager.applicationContext,
        brazeManager.offlineUserStorageProvider,
        brazeManager.configurationProvider,
        brazeManager.eventManager,
        brazeManager.deviceIdReader,
        brazeManager.registrationDataProvider,
        BaseComponent.debugFlag,
        BaseComponent.testFlag,
        brazeManager.testUserDeviceLoggingManager
      )
      // The signature must follow the swap, or it would reach the container released below.
      if (signature != null && signature.isNotBlank()) {
        logger.log(brazeManager, message = NewUserAuthSignatureLog(signature))
        brazeManager.componentContainer.o().a(signature)
      }
      brazeManager.componentContainer.b().h()
      brazeManager.componentContainer.m().d()
      brazeManager.componentContainer.m().a(a4_2.a_2().b())
      // Only this path clears the changing flag; the earlier returns leave it untouched.
      brazeManager.setUserChanging(false)
      previousComponentContainer.a()
    }
  }
}
