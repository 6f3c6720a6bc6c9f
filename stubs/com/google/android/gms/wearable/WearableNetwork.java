// Stand-in for Play services' Wear data layer (play-services-wearable), which these machines lack:
// this class is the in-process network behind Wearable's clients. It is not part of the real
// library's surface.
//
// The nodes come from settings (Java system properties, read when the network of an application is
// first used):
//   wearable.local.node  = id|displayName|bluetoothAddress|capability,capability  (this device)
//   wearable.peer.nodes  = the same for each peer device, entries separated by ';'
// Data items are kept per network under wear://<source node id><path>. Messages, requests and data
// events are routed by node id: what reaches this node goes to the MessageClient listeners and to
// the application's own WearableListenerServices declared in its manifest (created, called,
// destroyed, as Play services would), on one delivery thread with a looper; what is sent to a peer
// node goes to whoever plays the peer devices (a test or a start command), set with setPeer.
package com.google.android.gms.wearable;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class WearableNetwork {
  public static final String LOCAL_NODE_SETTING = "wearable.local.node";
  public static final String PEER_NODES_SETTING = "wearable.peer.nodes";

  public static final String ACTION_DATA_CHANGED = "com.google.android.gms.wearable.DATA_CHANGED";
  public static final String ACTION_MESSAGE_RECEIVED =
      "com.google.android.gms.wearable.MESSAGE_RECEIVED";
  public static final String ACTION_REQUEST_RECEIVED =
      "com.google.android.gms.wearable.REQUEST_RECEIVED";
  public static final String ACTION_NODE_MIGRATED = "com.google.android.gms.wearable.NODE_MIGRATED";

  /** Status code of a send to a node that is not connected. */
  public static final int TARGET_NODE_NOT_CONNECTED = 4000;

  private static final String TAG = "WearableNetwork";

  /** Whoever plays the peer devices: receives what this application sends to them. */
  public interface Peer {
    /** A message sent to peer node {@code nodeId}. */
    default void onMessageReceived(String nodeId, MessageEvent message) {}

    /** A request sent to peer node {@code nodeId}; the returned task gives the reply. */
    default Task<byte[]> onRequest(String nodeId, MessageEvent request) {
      return Tasks.forException(notConnected(nodeId));
    }

    /** A data item that this device put or deleted; the data layer syncs it to every node. */
    default void onDataChanged(DataEvent event) {}
  }

  private static WearableNetwork current;

  private final Context context;
  private final Node localNode;
  private final Map<String, Node> peerNodes = new LinkedHashMap<>();
  private final Map<Uri, DataItem> dataItems = new LinkedHashMap<>();
  private final List<Listener> messageListeners = new CopyOnWriteArrayList<>();
  private final Handler delivery = startDeliveryThread();
  private final AtomicInteger requestIds = new AtomicInteger();
  private volatile Peer peer;

  private WearableNetwork(Context context) {
    this.context = context;
    localNode = parseNode(System.getProperty(LOCAL_NODE_SETTING, "local|" + Build.MODEL));
    String peers = System.getProperty(PEER_NODES_SETTING, "");
    for (String entry : peers.split(";")) {
      if (!entry.isBlank()) {
        Node node = parseNode(entry.trim());
        peerNodes.put(node.getId(), node);
      }
    }
  }

  /** The network of the application that {@code context} belongs to. */
  public static synchronized WearableNetwork get(Context context) {
    Context application = context.getApplicationContext();
    if (current == null || current.context != application) {
      current = new WearableNetwork(application);
    }
    return current;
  }

  private static Node parseNode(String setting) {
    String[] fields = setting.split("\\|", -1);
    String id = fields[0].trim();
    String displayName = fields.length > 1 ? fields[1] : id;
    String bluetoothAddress = fields.length > 2 ? fields[2] : "";
    Set<String> capabilities = new HashSet<>();
    if (fields.length > 3 && !fields[3].isBlank()) {
      capabilities.addAll(Arrays.asList(fields[3].split(",")));
    }
    return new Node(id, displayName, bluetoothAddress, capabilities);
  }

  static ApiException notConnected(String nodeId) {
    return new ApiException(
        new Status(TARGET_NODE_NOT_CONNECTED, "Node not connected: " + nodeId));
  }

  public void setPeer(Peer peer) {
    this.peer = peer;
  }

  public Node getLocalNode() {
    return localNode;
  }

  List<Node> getConnectedNodes() {
    return new ArrayList<>(peerNodes.values());
  }

  String findNodeIdByBluetoothAddress(String address) {
    for (Node node : peerNodes.values()) {
      if (node.bluetoothAddress.equalsIgnoreCase(address)) {
        return node.getId();
      }
    }
    return null;
  }

  Set<Node> nodesWithCapability(String capability) {
    Set<Node> nodes = new LinkedHashSet<>();
    if (localNode.capabilities.contains(capability)) {
      nodes.add(localNode);
    }
    for (Node node : peerNodes.values()) {
      if (node.capabilities.contains(capability)) {
        nodes.add(node);
      }
    }
    return nodes;
  }

  // ---- Data items

  /** An item matches when its path does and, if the uri names a node, its node does. */
  private static boolean matches(Uri filter, int filterType, Uri itemUri) {
    String host = filter.getAuthority();
    if (host != null && !host.isEmpty() && !host.equals("*") && !host.equals(itemUri.getAuthority())) {
      return false;
    }
    String path = filter.getPath() == null ? "" : filter.getPath();
    String itemPath = itemUri.getPath() == null ? "" : itemUri.getPath();
    return filterType == DataClient.FILTER_PREFIX ? itemPath.startsWith(path) : itemPath.equals(path);
  }

  DataItem putDataItem(String sourceNodeId, PutDataRequest request) {
    Uri uri =
        new Uri.Builder()
            .scheme(PutDataRequest.WEAR_URI_SCHEME)
            .authority(sourceNodeId)
            .path(request.getPath())
            .build();
    DataItem item = new DataItem(uri, request.getData());
    synchronized (dataItems) {
      dataItems.put(uri, item);
    }
    return item;
  }

  DataItem getDataItem(Uri uri) {
    List<DataItem> items = getDataItems(uri, DataClient.FILTER_LITERAL);
    return items.isEmpty() ? null : items.get(0);
  }

  List<DataItem> getDataItems(Uri uri, int filterType) {
    List<DataItem> items = new ArrayList<>();
    synchronized (dataItems) {
      for (DataItem item : dataItems.values()) {
        if (matches(uri, filterType, item.getUri())) {
          items.add(item);
        }
      }
    }
    return items;
  }

  List<DataItem> removeDataItems(Uri uri, int filterType) {
    List<DataItem> removed = getDataItems(uri, filterType);
    synchronized (dataItems) {
      for (DataItem item : removed) {
        dataItems.remove(item.getUri());
      }
    }
    return removed;
  }

  /** A change made on this device: synced to the peers and delivered to this application. */
  void localDataChanged(List<DataEvent> events) {
    Peer current = peer;
    if (current != null) {
      for (DataEvent event : events) {
        current.onDataChanged(event);
      }
    }
    deliverDataEvents(events);
  }

  // ---- Messages and requests

  void addListener(MessageClient.OnMessageReceivedListener listener, Uri uri, int filterType) {
    messageListeners.add(new Listener(listener, uri, filterType));
  }

  boolean removeListener(MessageClient.OnMessageReceivedListener listener) {
    return messageListeners.removeIf(entry -> entry.listener == listener);
  }

  Task<Integer> sendMessage(String targetNodeId, String path, byte[] data) {
    MessageEvent message =
        new MessageEvent(requestIds.incrementAndGet(), path, data, localNode.getId());
    if (localNode.getId().equals(targetNodeId)) {
      return deliverMessage(message)
          .onSuccessTask(Runnable::run, ignored -> Tasks.forResult(message.getRequestId()));
    }
    Peer current = peer;
    if (current == null || !peerNodes.containsKey(targetNodeId)) {
      return Tasks.forException(notConnected(targetNodeId));
    }
    current.onMessageReceived(targetNodeId, message);
    return Tasks.forResult(message.getRequestId());
  }

  Task<byte[]> sendRequest(String targetNodeId, String path, byte[] data) {
    MessageEvent request =
        new MessageEvent(requestIds.incrementAndGet(), path, data, localNode.getId());
    if (localNode.getId().equals(targetNodeId)) {
      return deliverRequest(request);
    }
    Peer current = peer;
    if (current == null || !peerNodes.containsKey(targetNodeId)) {
      return Tasks.forException(notConnected(targetNodeId));
    }
    return current.onRequest(targetNodeId, request);
  }

  // ---- What the peer sends to this device (called by whoever plays the peer)

  /** Stores a data item of peer node {@code nodeId}; the task ends once the app got the event. */
  public Task<DataItem> putDataItemFromPeer(String nodeId, PutDataRequest request) {
    DataItem item = putDataItem(nodeId, request);
    return deliverDataEvents(List.of(new DataEvent(DataEvent.TYPE_CHANGED, item)))
        .onSuccessTask(Runnable::run, ignored -> Tasks.forResult(item));
  }

  /**
   * A peer node deletes the data items at {@code uri} (whichever node put them); the task ends once
   * the app got the events.
   */
  public Task<Void> deleteDataItemsFromPeer(Uri uri) {
    List<DataEvent> events = new ArrayList<>();
    for (DataItem item : removeDataItems(uri, DataClient.FILTER_LITERAL)) {
      events.add(new DataEvent(DataEvent.TYPE_DELETED, item));
    }
    return deliverDataEvents(events);
  }

  /** A message from peer node {@code nodeId}; the task ends once the app got it. */
  public Task<Void> sendMessageFromPeer(String nodeId, String path, byte[] data) {
    return deliverMessage(new MessageEvent(requestIds.incrementAndGet(), path, data, nodeId));
  }

  /** A request from peer node {@code nodeId}; the task gives this application's reply. */
  public Task<byte[]> sendRequestFromPeer(String nodeId, String path, byte[] data) {
    return deliverRequest(new MessageEvent(requestIds.incrementAndGet(), path, data, nodeId));
  }

  /** Node {@code nodeId} moved to this device: the app gets the data items that node holds. */
  public Task<Void> migrateNode(String nodeId) {
    Uri uri = new Uri.Builder().scheme(PutDataRequest.WEAR_URI_SCHEME).authority(nodeId).path("/").build();
    DataItemBuffer archive = new DataItemBuffer(getDataItems(uri, DataClient.FILTER_PREFIX));
    return onDeliveryThread(
        () -> {
          for (String name : services(ACTION_NODE_MIGRATED, uri)) {
            WearableListenerService service = create(name);
            try {
              service.onNodeMigrated(nodeId, archive);
            } finally {
              service.onDestroy();
            }
          }
          return null;
        });
  }

  // ---- Delivery to this application

  private Task<Void> deliverDataEvents(List<DataEvent> events) {
    return onDeliveryThread(
        () -> {
          for (DataEvent event : events) {
            for (String name : services(ACTION_DATA_CHANGED, event.getDataItem().getUri())) {
              WearableListenerService service = create(name);
              try {
                service.onDataChanged(new DataEventBuffer(List.of(event)));
              } finally {
                service.onDestroy();
              }
            }
          }
          return null;
        });
  }

  private Task<Void> deliverMessage(MessageEvent message) {
    Uri uri = messageUri(message);
    return onDeliveryThread(
        () -> {
          for (Listener entry : messageListeners) {
            if (matches(entry.uri, entry.filterType, uri)) {
              entry.listener.onMessageReceived(message);
            }
          }
          for (String name : services(ACTION_MESSAGE_RECEIVED, uri)) {
            WearableListenerService service = create(name);
            try {
              service.onMessageReceived(message);
            } finally {
              service.onDestroy();
            }
          }
          return null;
        });
  }

  /** The first listener service that answers the request gives the reply. */
  @SuppressWarnings("unchecked")
  private Task<byte[]> deliverRequest(MessageEvent request) {
    Uri uri = messageUri(request);
    Task<Task<byte[]>> answered =
        onDeliveryThread(
            () -> {
              for (String name : services(ACTION_REQUEST_RECEIVED, uri)) {
                WearableListenerService service = create(name);
                Task<byte[]> reply;
                try {
                  reply =
                      (Task<byte[]>)
                          service.onRequest(
                              request.getSourceNodeId(), request.getPath(), request.getData());
                } catch (RuntimeException e) {
                  service.onDestroy();
                  throw e;
                }
                if (reply == null) {
                  service.onDestroy();
                  continue;
                }
                reply.addOnCompleteListener(Runnable::run, done -> service.onDestroy());
                return reply;
              }
              return Tasks.forException(
                  new ApiException(
                      new Status(TARGET_NODE_NOT_CONNECTED, "No service answers " + uri)));
            });
    return answered.continueWithTask(Runnable::run, task -> task.getResult());
  }

  private static Uri messageUri(MessageEvent message) {
    return new Uri.Builder()
        .scheme(PutDataRequest.WEAR_URI_SCHEME)
        .authority(message.getSourceNodeId())
        .path(message.getPath())
        .build();
  }

  private interface Delivery<T> {
    T run() throws Exception;
  }

  /** Play services calls the listener services on a worker thread that has a looper of its own. */
  private static Handler startDeliveryThread() {
    HandlerThread thread = new HandlerThread("WearableNetwork-delivery");
    thread.setDaemon(true);
    thread.start();
    return new Handler(thread.getLooper());
  }

  private <T> Task<T> onDeliveryThread(Delivery<T> work) {
    TaskCompletionSource<T> result = new TaskCompletionSource<>();
    delivery.post(
        () -> {
          try {
            result.setResult(work.run());
          } catch (Exception e) {
            Log.e(TAG, "Delivery failed", e);
            result.setException(e);
          }
        });
    return result.getTask();
  }

  /**
   * The listener services of this application that take {@code action} for {@code uri}. The one
   * manifest of the build declares the components of both apps (phone and watch); a service is the
   * running app's own when it lies under the same app package ({@code <package>.<app>.}) as the
   * running Application class, or when that class lies under none.
   */
  private List<String> services(String action, Uri uri) {
    Intent intent = new Intent(action, uri).setPackage(context.getPackageName());
    String app = appPackage(context.getClass().getName());
    List<String> names = new ArrayList<>();
    for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
      String name = info.serviceInfo.name;
      if (app == null || name.startsWith(app)) {
        names.add(name);
      }
    }
    return names;
  }

  private String appPackage(String className) {
    String root = context.getPackageName() + ".";
    int end = className.indexOf('.', root.length());
    return className.startsWith(root) && end > 0 ? className.substring(0, end + 1) : null;
  }

  /** Creates a listener service as the system does: attached to this application, then onCreate. */
  private WearableListenerService create(String className) throws ReflectiveOperationException {
    WearableListenerService service =
        (WearableListenerService)
            Class.forName(className, true, context.getClassLoader())
                .getDeclaredConstructor()
                .newInstance();
    Application application = (Application) context;
    service.attach(
        application.getBaseContext(),
        ActivityThread.currentActivityThread(),
        className,
        null,
        application,
        null);
    service.onCreate();
    return service;
  }

  private static final class Listener {
    final MessageClient.OnMessageReceivedListener listener;
    final Uri uri;
    final int filterType;

    Listener(MessageClient.OnMessageReceivedListener listener, Uri uri, int filterType) {
      this.listener = listener;
      this.uri = uri;
      this.filterType = filterType;
    }
  }
}
