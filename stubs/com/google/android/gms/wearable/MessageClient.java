// Stand-in for Play services' Wear data layer (play-services-wearable): messages and requests
// between nodes, routed by WearableNetwork. Called members only.
package com.google.android.gms.wearable;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {
  public static final int FILTER_LITERAL = 0;
  public static final int FILTER_PREFIX = 1;

  /** Receives the messages that reach this node; called on the network's delivery thread. */
  public interface OnMessageReceivedListener {
    void onMessageReceived(MessageEvent messageEvent);
  }

  /** Answers requests sent to this node. */
  public interface RpcService {
    Task<byte[]> onRequest(String nodeId, String path, byte[] request);
  }

  private static final Uri ALL = Uri.parse(PutDataRequest.WEAR_URI_SCHEME + "://*/");

  private final WearableNetwork network;

  MessageClient(WearableNetwork network) {
    this.network = network;
  }

  /** The task gives the message's request id, or fails when the node is not connected. */
  public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
    return network.sendMessage(nodeId, path, data);
  }

  /** The task gives the reply of node {@code nodeId}. */
  public Task<byte[]> sendRequest(String nodeId, String path, byte[] data, MessageOptions options) {
    return network.sendRequest(nodeId, path, data);
  }

  public Task<Void> addListener(OnMessageReceivedListener listener) {
    return addListener(listener, ALL, FILTER_PREFIX);
  }

  /** Only messages whose wear://node/path matches {@code uri} reach the listener. */
  public Task<Void> addListener(OnMessageReceivedListener listener, Uri uri, int filterType) {
    network.addListener(listener, uri, filterType);
    return Tasks.forResult(null);
  }

  public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
    return Tasks.forResult(network.removeListener(listener));
  }
}
