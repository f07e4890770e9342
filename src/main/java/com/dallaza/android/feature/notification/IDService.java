/*
 * On a token refresh, logs the token read back from pushService, clears its device info, then asks
 * it to update the device token; both fields must be set before this runs.
 */
package com.dallaza.android.feature.notification;

import app.devices.DeviceManagerImpl;

import app.logging.Logger2;

import app.feature.notification.HiltIDService;

public class IDService extends HiltIDService {

  public DeviceManagerImpl pushService;

  public Logger2 logger;

  @Override
  public final void onNewToken(String s) {
    String newToken = pushService.getFcmToken();
    logger.log("Refreshed token: " + newToken);

    pushService.setDeviceInfo(null);

    pushService.updateDeviceToken();
  }
}
