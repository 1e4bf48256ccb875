package com.valmenex;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import java.util.Locale;

/**
 * Forwards messages received from Firebase Analytics onto the appropriate
 * destination.
 */
public final class AnalyticsMessageRouter implements AnalyticsConnector.AnalyticsConnectorListener {

  /** The destination for events whose origin is "clx". */
  public AnalyticsEventReceiver clxReceiver;

  /** The destination for all other events. */
  public AnalyticsEventReceiver defaultReceiver;

  /**
   * Handles messages that are received from Firebase Analytics.
   *
   * @param messageId The ID of the message.
   * @param messagePayload A Bundle with the event name and its parameters.
   */
  @Override
  public void onMessageTriggered(
      int messageId, Bundle messagePayload) {
    // Logged before any check, so dropped messages still show up in verbose output.
    Logger.getLogger()
        .v(
            String.format(
                Locale.US,
                "Analytics listener received message. ID: %d, Extras: %s",
                messageId,
                messagePayload));
    // A message without a payload or an event name is dropped.
    if (messagePayload == null) {
      return;
    }
    String eventName = messagePayload.getString("name");
    if (eventName == null) {
      return;
    }
    Bundle eventParams = messagePayload.getBundle("params");
    // Receivers always get a non-null Bundle, which is empty when "params" is absent.
    if (eventParams == null) {
      eventParams = new Bundle();
    }

    AnalyticsEventReceiver destination = null;
    // Events are routed by the "_o" origin parameter. If the chosen receiver is unset, the event
    // is dropped.
    if ("clx".equals(eventParams.getString("_o"))) {
      destination = clxReceiver;
    } else {
      destination = defaultReceiver;
    }

    if (destination != null) {
      destination.onEvent(eventName, eventParams);
    }
  }
}
