package com.pelrara.town.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelrara.town.R;
import com.pelrara.town.event.DismissEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconDialogTest extends PopupCase {

    @Test
    public void theCloseUnlocksAfterThreeSecondsAndLeadsToAnAdWhoseCloseIsLockedToo() throws Exception {
        new IconDialog(host, 38800, 2, 5, 1, false).showDialog();
        IconDialog icon = shown(IconDialog.class);
        // the box bounces in and turns over before the reward and the close show
        idle(2400);
        View close = icon.findViewById(R.id.img_close);
        assertEquals(View.VISIBLE, icon.findViewById(R.id.ll_bg).getVisibility());
        assertEquals("3.88", text(icon, R.id.tv_number));
        assertFalse(close.isClickable());
        idle(2000);
        assertFalse(close.isClickable());
        idle(1000);
        assertTrue(close.isClickable());

        close.performClick();
        assertFalse(icon.isShow());
        assertTrue(awaitEvent(DismissEvent.class) != null);
        AdDialog ad = shown(AdDialog.class);
        View adClose = ad.findViewById(R.id.iv_close);
        assertTrue(ad.findViewById(R.id.ad_general).getVisibility() == View.VISIBLE
                || ad.findViewById(R.id.native_ad_container).getVisibility() == View.VISIBLE);
        assertFalse(adClose.isClickable());
        idle(3000);
        assertTrue(adClose.isClickable());
    }
}
