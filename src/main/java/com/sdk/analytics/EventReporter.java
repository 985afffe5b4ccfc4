/*
 * Lets callers of AppState.getAnalytics report events without touching the analytics library.
 */
package com.sdk.analytics;

import android.content.Context;

public interface EventReporter {
    void reportEvent(Context context, String id);
    void reportValue(Context context, int value);
}
