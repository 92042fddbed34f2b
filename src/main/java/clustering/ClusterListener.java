package clustering;

import markers.MarkerGroup;
import markers.MarkerItem;
import markers.MarkerManager;

import java.util.Set;

/**
 * Hooks a cluster view implements to receive its renderer, grouped items and lifecycle events.
 */
public interface ClusterListener<T extends MarkerItem> {

	void setRenderer(MarkerManager.Renderer<T> renderer);

	void setItems(Set<? extends MarkerGroup<T>> grouped);

	void onUpdate();

	void onClear();

	void onAttach();

	void onReset();

	void onDetach();

	void onDestroy();

	void onRefresh();
}
