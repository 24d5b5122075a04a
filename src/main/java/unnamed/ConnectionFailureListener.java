/*
 * Completes a pending status result when a Google API client fails to connect.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener
{
    public final StatusPendingResult pendingResult;
    
    public ConnectionFailureListener(final StatusPendingResult pendingResult) {
        super();
        this.pendingResult = pendingResult;
    }

    /**
     * The ConnectionResult is ignored and every failure is reported as a Status with code 8, so
     * this result gives callers no way to tell failure reasons apart.
     */
    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult result) {
        final Status status = new Status(8);
        this.pendingResult.setResult(status);
    }
}
