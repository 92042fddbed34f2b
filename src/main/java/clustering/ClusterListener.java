/*
 * Receives a cluster renderer and the grouped clusters to show, plus lifecycle notifications for
 * updating, clearing, attaching, resetting, detaching, destroying and refreshing.
 */
package clustering;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.view.ClusterRenderer;

import java.util.Set;

public interface ClusterListener<T extends ClusterItem> {

	void setRenderer(ClusterRenderer<T> renderer);

	void setItems(Set<? extends Cluster<T>> grouped);

	void onUpdate();

	void onClear();

	void onAttach();

	void onReset();

	void onDetach();

	void onDestroy();

	void onRefresh();
}
