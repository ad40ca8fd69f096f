// Stand-in for Google measurement (not served): the current phenotype-flag runtime and its settings.
package runtime;

public final class AdsRuntime {
    public static AdsRuntime current = new AdsRuntime();

    private final Settings settings = new Settings();

    public Settings getSettings() {
        return settings;
    }

    public static final class Settings {
        public Object getConfig() {
            return Boolean.FALSE;
        }
    }
}
