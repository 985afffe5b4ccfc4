package com.pelrara.town.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.pelrara.town.R;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.event.DismissEvent;
import com.to.tosdk.activity.view.ToCoinVideoAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tosdk.internal.core.dialog.RetainDialog;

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

    @Test
    public void theDoubleIsNotPaidForAVideoLeftBeforeItsReward() throws Exception {
        // the tenth video of the cycle is ToSdk's, which can be left early
        TownDataStore.getInstance(context).setAdVideoType(9);
        new IconDialog(host, 500, 2, 5, 0, true).showDialog();
        shown(IconDialog.class).findViewById(R.id.tv_get_reward).performClick();
        idle(0);
        ToCoinVideoAdActivity video = Robolectric.buildActivity(ToCoinVideoAdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        video.findViewById(R.id.iv_close).performClick();
        idle(0);
        RetainDialog retain = (RetainDialog) video.getSupportFragmentManager().findFragmentByTag("to_retain_dialog");
        ((AlertDialog) retain.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(1, HubDatabaseHelper.getInstance(context).getObtailnGoldTypeNum(5));
    }

    @Test
    public void withNoAdEachSourceIsAskedOnce() throws Exception {
        noAds();
        new IconDialog(host, 500, 2, 5, 0, false).showDialog();
        shown(IconDialog.class).findViewById(R.id.tv_get_reward).performClick();
        runTasks(20);
        // "loading" and "failed" for each of the three sources
        assertEquals(6, ShadowToast.shownToastCount());

        new SignDialog(host, 100).showDialog();
        shown(SignDialog.class).findViewById(R.id.tv_get_reward).performClick();
        runTasks(20);
        assertEquals(12, ShadowToast.shownToastCount());
    }

    @Test
    public void theGiftClosedWhileItOpensStaysClosed() {
        new GiftDialog(host, 500).showDialog();
        shown(GiftDialog.class).dismiss();
        idle(3000);
    }
}
