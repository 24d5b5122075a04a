/*
 * Bridges a map-ready callback from zzar to the public OnMapReadyCallback.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzar;

public final class MapReadyDelegate extends zzar
{
    public final OnMapReadyCallback callback;
    
    public MapReadyDelegate(final OnMapReadyCallback callback) {
        super();
        this.callback = callback;
    }
    
    /**
     * Each call wraps the received delegate in a new GoogleMap before handing it to the callback,
     * so repeated calls yield distinct GoogleMap instances.
     */
    @Override
    public final void zzb(final IGoogleMapDelegate googleMapDelegate) {
        this.callback.onMapReady(new GoogleMap(googleMapDelegate));
    }
}
