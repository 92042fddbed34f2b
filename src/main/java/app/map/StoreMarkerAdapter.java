/*
 * Wraps a map item and turns it into a cluster marker by copying its name, address, work time,
 * phones, type and location.
 */
package app.map;

import androidx.fragment.app.s_2;

import com.evlador.gmsmap.AtmBankomatBranchResponse;
import com.evlador.gmsmap.StoreClusterMarker;

public final class StoreMarkerAdapter extends s_2 {
    public final MapItem response;

    public final StoreClusterMarker toClusterMarker() {
        // The cast assumes the wrapped item is an AtmBankomatBranchResponse; any other MapItem
        // throws ClassCastException here.
        AtmBankomatBranchResponse response = (AtmBankomatBranchResponse) this.response;
        // The marker carries the same fields as the answer it is made from.
        return new StoreClusterMarker(response.getName(), response.getAddress(), response.getWorkTime(), response.getPhones(), response.getType(), response.getLocation());
    }

    public StoreMarkerAdapter(MapItem mapItem) {
        this.response = mapItem;
    }
}
