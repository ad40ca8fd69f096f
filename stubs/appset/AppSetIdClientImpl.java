// Stand-in: play-services-appset's internal client (an obfuscated zz class) under the name the
// decompiled code uses; it hands on to the public AppSet.getClient(context).
package appset;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;

public final class AppSetIdClientImpl implements AppSetIdClient {
    private final AppSetIdClient client;

    public AppSetIdClientImpl(Context context) {
        this.client = AppSet.getClient(context);
    }

    @Override
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return client.getAppSetIdInfo();
    }
}
