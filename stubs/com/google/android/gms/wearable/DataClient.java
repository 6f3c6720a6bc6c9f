// Stand-in for Play services' Wear data layer (play-services-wearable): data items of this node,
// kept by WearableNetwork. Called members only.
package com.google.android.gms.wearable;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public class DataClient {
  public static final int FILTER_LITERAL = 0;
  public static final int FILTER_PREFIX = 1;

  private final WearableNetwork network;

  DataClient(WearableNetwork network) {
    this.network = network;
  }

  /** Stores the item under this node; every node, this one too, gets the change. */
  public Task<DataItem> putDataItem(PutDataRequest request) {
    DataItem item = network.putDataItem(network.getLocalNode().getId(), request);
    network.localDataChanged(List.of(new DataEvent(DataEvent.TYPE_CHANGED, item)));
    return Tasks.forResult(item);
  }

  /** The item at {@code uri} (wear://node/path), or null when there is none. */
  public Task<DataItem> getDataItem(Uri uri) {
    return Tasks.forResult(network.getDataItem(uri));
  }

  /** Items at {@code uri}; a uri without a node takes that path on every node. */
  public Task<DataItemBuffer> getDataItems(Uri uri) {
    return getDataItems(uri, FILTER_LITERAL);
  }

  public Task<DataItemBuffer> getDataItems(Uri uri, int filterType) {
    return Tasks.forResult(new DataItemBuffer(network.getDataItems(uri, filterType)));
  }

  /** Deletes the items at {@code uri}; the task gives how many there were. */
  public Task<Integer> deleteDataItems(Uri uri) {
    return deleteDataItems(uri, FILTER_LITERAL);
  }

  public Task<Integer> deleteDataItems(Uri uri, int filterType) {
    List<DataEvent> events = new ArrayList<>();
    for (DataItem item : network.removeDataItems(uri, filterType)) {
      events.add(new DataEvent(DataEvent.TYPE_DELETED, item));
    }
    if (!events.isEmpty()) {
      network.localDataChanged(events);
    }
    return Tasks.forResult(events.size());
  }
}
