// Stand-in for a ToSdk internal (not served): the SDK's settings, at their defaults, as no
// settings server is reached: the close icon closes, and the center card shows its coins.
package tosdk.internal.core.config;

public class ConfigManager {
    public static Config config = new Config();

    public static boolean isCloseClickEnabled() {
        return config.closeClickEnabled;
    }

    public static class Config {
        public boolean showCenterCoin = true;
        public boolean closeClickEnabled;
    }
}
