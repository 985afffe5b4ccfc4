// Stand-in for TalkingData's analytics agent (com.tendcloud.tenddata), which no registry serves:
// only the member the app calls. Events are written to the log instead of being sent.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

    public static void onEvent(Context context, String eventId) {
        Log.d("TCAgent", eventId);
    }
}
