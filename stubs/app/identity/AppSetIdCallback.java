// Stand-in for Yandex AppMetrica (not served): its internal AppSetIdListener.
package app.identity;

public interface AppSetIdCallback {
    void onSuccess(String id, AppSetIdScope scope);

    void onFailure(Exception error);
}
