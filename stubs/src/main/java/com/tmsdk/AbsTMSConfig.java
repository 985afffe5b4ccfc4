// Stand-in for Tencent TMSDK's AbsTMSConfig (not served): the configuration handed to init.
package com.tmsdk;

public abstract class AbsTMSConfig {
    public abstract String getServerAddress();
}
