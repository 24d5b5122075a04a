/*
 * Rebuilds zza objects from a Parcel by reading one strong binder and wrapping it, and supplies
 * zza arrays of the requested length.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zza;

public final class BinderParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final IBinder strongBinder = parcel.readStrongBinder();
        return new zza(strongBinder);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new zza[n];
    }
}
