/*
 * Callback that receives one cleaned item's name and size.
 */
package com.pelrara.town.clean.cache;

public abstract class CacheListener {
    public abstract void CleanItem(String sn, int size);
}
