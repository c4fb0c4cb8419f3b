// Stand-in for androidx.credentials:credentials-play-services-auth (not served): the service whose
// manifest meta-data names CredentialProviderPlayServicesImpl to androidx.credentials; never bound.
package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
