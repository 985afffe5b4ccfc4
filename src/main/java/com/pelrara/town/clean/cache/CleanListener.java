package com.pelrara.town.clean.cache;

/**
 * finish gets the cleared package name, or an empty string when the clean call failed.
 */
public abstract class CleanListener {
    public abstract void finish(String sn);
}
