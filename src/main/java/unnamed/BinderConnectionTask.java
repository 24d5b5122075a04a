/*
 * When run, wraps the stored binder with zze.zzb, keeps the result on the owner's connection
 * client, links a death recipient to it, and then runs and clears the client's queued runnables. A
 * failed linkToDeath is only logged, so the queued work still runs.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.play.core.appupdate.internal.zze;
import com.google.android.play.core.appupdate.internal.zzn;
import com.google.android.play.core.appupdate.internal.zzx;

import java.util.Iterator;

public final class BinderConnectionTask extends zzn {
    public final IBinder binder;
    public final ServiceHolder owner;

    public BinderConnectionTask(ServiceHolder owner, IBinder binder) {
        super();
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void zza() {
        this.owner.connection.m = zze.zzb(this.binder);
        zzx client = this.owner.connection;
        client.b.zzd("linkToDeath");
        try {
            client.m.asBinder().linkToDeath(client.j, 0);
        } catch (RemoteException e) {
            client.b.zzc(e, "linkToDeath failed", new Object[0]);
        }
        client.g = false;
        // Run the requests queued while the service was not yet bound.
        Iterator it = client.d.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        // Cleared only after every runnable has run, so a runnable that throws leaves the list in
        // place.
        client.d.clear();
    }
}
