package unnamed;

import com.google.android.gms.internal.measurement.zznh;
import com.google.android.gms.measurement.internal.zzdw;

import java.util.List;

public final class ContactsSupplier implements ContinuationSource
{
    /**
     * Stateless, so one shared instance serves every caller. Nothing is cached between get()
     * calls.
     */
    public static final ContactsSupplier INSTANCE;

    static {
        INSTANCE = new ContactsSupplier();
    }

    @Override
    public final Object get() {
        // Reading the list makes sure zzdw is initialized before the flag is read.
        final List list = zzdw.a;
        return zznh.zzb();
    }
}
