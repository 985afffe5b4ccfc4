package com.manager;

import com.ad.lib.AdInfo;

/**
 * Told of the native ad that AdCache has just loaded and stored for a scene.
 */
public interface CacheSuccess {
    void success(AdInfo adInfo);
}
