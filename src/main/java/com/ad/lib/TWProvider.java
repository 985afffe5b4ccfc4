/*
 * A FileProvider subclass with no changes, giving the library a provider class of its own.
 */
package com.ad.lib;

import android.support.v4.content.FileProvider;

public class TWProvider extends FileProvider {
}
