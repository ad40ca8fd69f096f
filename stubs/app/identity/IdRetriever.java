// Stand-in for Yandex AppMetrica (not served): its internal IAppSetIdRetriever.
package app.identity;

import android.content.Context;

public interface IdRetriever {
    void retrieve(Context context, AppSetIdCallback callback);
}
