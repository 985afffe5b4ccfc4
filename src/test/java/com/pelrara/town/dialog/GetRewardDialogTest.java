package com.pelrara.town.dialog;

import static org.junit.Assert.assertEquals;

import com.pelrara.town.widget.icon.LoveLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetRewardDialogTest extends PopupCase {

    @Test
    public void aDialogRemovedWhileItsProgressRunsTakesNoMoreSteps() throws Exception {
        GetRewardDialog dialog = GetRewardDialog.newInstance("恭喜你获得-100-金币");
        dialog.setButtons(new GetRewardDialog.ButtonConfig("", null, "知道啦", v -> { }));
        dialog.setDismissAfterProgress(true);
        dialog.show(host.getSupportFragmentManager(), "R");
        idle(0);
        dialog.dismiss();
        host.getSupportFragmentManager().beginTransaction().remove(dialog).commitNow();
        // the progress thread posts its 150 steps in about 1.5 s
        Thread.sleep(2500);
        idle(3000);
    }

    @Test
    public void aLandedIconLeavesTheLayout() {
        LoveLayout icons = new LoveLayout(host, null);
        host.setContentView(icons);
        icons.addFloatingIcon(() -> { });
        icons.addFloatingIcon(() -> { });
        idle(2500);
        assertEquals(0, icons.getChildCount());
    }
}
