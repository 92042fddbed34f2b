package app.map;

import androidx.fragment.app.s_2;

import com.evlador.gmsmap.AtmBankomatBranchResponse;
import com.evlador.gmsmap.StoreClusterMarker;

public final class StoreMarkerAdapter extends s_2 {
    public final MapItem response;

    public final StoreClusterMarker G() {
        // The cast assumes the wrapped MapItem is an AtmBankomatBranchResponse; any other MapItem
        // throws ClassCastException.
        AtmBankomatBranchResponse response = (AtmBankomatBranchResponse) this.response;
        double latitude = response.latitude;
        double longitude = response.longitude;
        return new StoreClusterMarker(latitude, longitude, response.id, response.name, response.address, response.type);
    }

    public StoreMarkerAdapter(MapItem mapItem) {
        this.response = mapItem;
    }
}
