/*
 * Adapts ChannelClient.ChannelCallback by forwarding each channel event, with its arguments
 * unchanged, to the matching method of the wrapped WearableListenerService.
 */
package com.google.android.gms.wearable;

import java.util.Objects;

/** Forwards channel callbacks to the listener service. */
final class zzab extends ChannelClient.ChannelCallback {
  final WearableListenerService zza;

  zzab(WearableListenerService wearableListenerService, zzar config) {
    // A null service fails here with NullPointerException, at construction, instead of at the
    // first forwarded callback.
    Objects.requireNonNull(wearableListenerService);
    this.zza = wearableListenerService;
  }

  @Override
  public final void onChannelOpened(ChannelClient.Channel channel) {
    zza.onChannelOpened(channel);
  }

  /**
   * The close reason and app-specific error code reach the service exactly as given, without any
   * filtering or mapping.
   */
  @Override
  public final void onChannelClosed(
      ChannelClient.Channel channel,
      int closeReason,
      int appSpecificErrorCode) {
    zza.onChannelClosed(channel, closeReason, appSpecificErrorCode);
  }

  @Override
  public final void onInputClosed(
      ChannelClient.Channel channel,
      int closeReason,
      int appSpecificErrorCode) {
    zza.onInputClosed(channel, closeReason, appSpecificErrorCode);
  }

  @Override
  public final void onOutputClosed(
      ChannelClient.Channel channel,
      int closeReason,
      int appSpecificErrorCode) {
    zza.onOutputClosed(channel, closeReason, appSpecificErrorCode);
  }
}
