// Stand-in for a ToSdk internal (not served): drives one ad on a screen.
package tosdk.internal.core.ui.controller;

public abstract class AdController<T> {

    /**
     * Hears the ad's download states; the stand-in downloads nothing, so it hears none.
     */
    public interface Listener {
    }
}
