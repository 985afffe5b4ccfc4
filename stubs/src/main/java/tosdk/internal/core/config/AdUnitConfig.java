// Stand-in for a ToSdk internal (not served): the server-side settings of an ad unit; the plain
// ads of the stand-in have none.
package tosdk.internal.core.config;

public class AdUnitConfig {
}
