/*
 * Task run through the measurement base class that registers a measurement-event listener wrapper.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbr;

public final class RegisterMeasurementListenerTask extends com.google.android.gms.internal.measurement.a
{
    public final zzbr owner;
    public final MeasurementListenerWrapper listener;
    
    public RegisterMeasurementListenerTask(final zzbr owner, final MeasurementListenerWrapper listener) {
        super(owner, true);
        this.owner = owner;
        this.listener = listener;
    }
    
    /**
     * Calls registerOnMeasurementEventListener on the owner's g, passing the wrapper given at
     * construction.
     */
    @Override
    public final void a() {
        this.owner.g.registerOnMeasurementEventListener(this.listener);
    }
}
