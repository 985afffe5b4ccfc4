package com.pelrara.town.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.controller.NotifyType;
import com.pelrara.town.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens OtherActivity as a warning's splash does, and the result page it leads to. */
    private String resultFor(int scene, int resultType) {
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class,
                new Intent(app, OtherActivity.class).putExtra("from", scene)).setup().get();
        Intent result = shadowOf(other).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(resultType, result.getIntExtra("from", 0));
        assertTrue(other.isFinishing());
        ResultActivity page = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        return ((TextView) page.findViewById(R.id.name_desc)).getText().toString() + "|" + result.getLongExtra("pass", 0);
    }

    @Test
    public void eachWarningSceneEndsOnItsOwnResultWithTheAmountDone() {
        String[] battery = resultFor(NotifyType.BATTERY_NOTIFY, 4).split("\\|");
        assertEquals("电池使用时间提升" + battery[1] + "%", battery[0]);
        String[] ads = resultFor(NotifyType.AD_NOTIFY, 6).split("\\|");
        assertEquals("已拦截" + ads[1] + "个应用弹出广告", ads[0]);
        assertTrue(Integer.parseInt(ads[1]) >= 1);
        assertEquals("您的手机通讯录处于安全状态|0", resultFor(NotifyType.CONTACT_NOTIFY, 5));
        String[] cpu = resultFor(NotifyType.CPU_NOTIFY, 7).split("\\|");
        assertEquals("手机CPU已降温" + cpu[1] + "°C", cpu[0]);
    }
}
