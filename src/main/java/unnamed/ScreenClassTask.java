/*
 * Task that asks for the current screen class, handing a zzm callback to the owner's g.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.internal.measurement.zzm;

public final class ScreenClassTask extends com.google.android.gms.internal.measurement.a
{
    public final zzbr owner;
    public final zzm callback;
    
    public ScreenClassTask(final zzbr owner, final zzm callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Hands null to the callback's zzb.
     */
    @Override
    public final void b() {
        this.callback.zzb(null);
    }

    /**
     * Passes the callback itself to getCurrentScreenClass on the owner's g.
     */
    @Override
    public final void a() {
        this.owner.g.getCurrentScreenClass(this.callback);
    }
}
