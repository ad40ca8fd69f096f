// Stand-in for Yandex AppMetrica (not served): its AppSetIdScope.
package app.identity;

public enum AppSetIdScope {
    APP, DEVELOPER, UNKNOWN
}
