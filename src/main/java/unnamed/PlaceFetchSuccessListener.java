/*
 * Success callback for a place fetch on the drop-off search screen. It copies the chosen place
 * into the RsaData of the screen's DropOffViewModel and then calls navigateToRsaSummary. Mode 0
 * stores the coordinates as a Google Maps LatLng; mode 1 converts them to a Huawei Maps LatLng for
 * setHmsDropOffLocation. Both modes set a PartnerDetailList carrying only the place's address and
 * name, and set the drop-off text to the address. The target must be a DropOffPredictionHandler,
 * reached through getOwner().getActivity().
 */
package unnamed;

import app.dropofflocation.search.DropOffPredictionHandler;
import app.dropofflocation.search.DropOffViewModel;
import com.solsalia.doost.data.model.RsaData;
import com.solsalia.doost.data.model.response.PartnerDetailList;
import com.solsalia.doost.ui.searchdropoflocation.presentation.SearchDropOffLocationActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceFetchSuccessListener<TResult> implements OnSuccessListener {
    public final int mode;
    public final Object target;

    public PlaceFetchSuccessListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                FetchPlaceResponse fetchPlaceResponse2 = (FetchPlaceResponse) result;
                Intrinsics.checkNotNullExpressionValue(fetchPlaceResponse2, "response");
                Place place = fetchPlaceResponse2.getPlace();
                Intrinsics.checkNotNullExpressionValue(place, "response.place");
                // getRsaData is read again for each step. A null RsaData only skips that update,
                // and navigation still happens.
                RsaData rsaData = ((DropOffViewModel) ((DropOffPredictionHandler) this.target).getOwner().getActivity().getViewModel()).getRsaData();
                if (rsaData != null) {
                    // getLatLng is passed through as is, so a place without coordinates stores
                    // null here. Mode 1 leaves the HMS location untouched in that case.
                    rsaData.setDropOffLocation(place.getLatLng());
                }
                RsaData rsaData2 = ((DropOffViewModel) ((DropOffPredictionHandler) this.target).getOwner().getActivity().getViewModel()).getRsaData();
                if (rsaData2 != null) {
                    // Of the fourteen constructor arguments, only the tenth (address) and twelfth
                    // (name) are filled; the others stay null.
                    rsaData2.setPartnerDetailList(new PartnerDetailList(null, null, null, null, null, null, null, null, null, place.getAddress(), null, place.getName(), null, null));
                    rsaData2.setDropOffLocationText(place.getAddress());
                }
                ((DropOffPredictionHandler) this.target).getOwner().getActivity().navigateToRsaSummary();
                return;
            case 1:
                FetchPlaceResponse fetchPlaceResponse3 = (FetchPlaceResponse) result;
                Intrinsics.checkNotNullExpressionValue(fetchPlaceResponse3, "response");
                Place place2 = fetchPlaceResponse3.getPlace();
                Intrinsics.checkNotNullExpressionValue(place2, "response.place");
                LatLng latLng = place2.getLatLng();
                if (latLng != null) {
                    RsaData rsaData3 = ((DropOffViewModel) ((DropOffPredictionHandler) this.target).getOwner().getActivity().getViewModel()).getRsaData();
                    if (rsaData3 != null) {
                        // Latitude and longitude are copied unchanged into the HMS type. For 41.0,
                        // 29.0 the new object holds 41.0, 29.0; only the class changes.
                        rsaData3.setHmsDropOffLocation(new com.huawei.hms.maps.model.LatLng(latLng.latitude, latLng.longitude));
                    }
                }
                RsaData rsaData4 = ((DropOffViewModel) ((DropOffPredictionHandler) this.target).getOwner().getActivity().getViewModel()).getRsaData();
                if (rsaData4 != null) {
                    rsaData4.setPartnerDetailList(new PartnerDetailList(null, null, null, null, null, null, null, null, null, place2.getAddress(), null, place2.getName(), null, null));
                    rsaData4.setDropOffLocationText(place2.getAddress());
                }
                ((DropOffPredictionHandler) this.target).getOwner().getActivity().navigateToRsaSummary();
                return;
            default:
                throw null;
        }
    }
}
