/*
 * Offers to add reminder events to the device calendar, shown with a glowing background and a
 * breathing start button. One tap adds two events, at 10:00 and 19:00, for each of the next seven
 * days through CalendarProviderManager. It then records in TownDataStore that the plan was added
 * and dismisses the popup. addDay turns an offset from today into a yyyy-MM-dd string, and mFormat
 * parses that string plus a time into epoch milliseconds for each event.
 */
package com.pelrara.town.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrara.town.R;
import com.pelrara.town.helper.AnimationUtils;
import com.pelrara.town.helper.DensityUtils;
import com.pelrara.town.helper.calendar.CalendarEvent;
import com.pelrara.town.helper.calendar.CalendarProviderManager;
import com.pelrara.town.TownDataStore;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日历计划
 */
public class CalendarDialog extends CenterPopupView {

    TextView tv_start_calendar;
    ImageView iv_light;

    public CalendarDialog(Context context) {
        super(context);
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(this);
    }


    @Override
    protected int getMaxWidth() {
        return DensityUtils.deviceWidthPX();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    public void showDialog() {
        show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_start_calendar = findViewById(R.id.tv_start_calendar);
        iv_light = findViewById(R.id.iv_light);
        iv_light.startAnimation(AnimationUtils.light(getContext()));
        tv_start_calendar.startAnimation(AnimationUtils.breath(getContext()));

        tv_start_calendar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //日历每天加多两个事项
                for (int i = 0; i < 7; i++) {
                    // Each day has its own try block. A failed parse or insert skips the rest of
                    // that day, but the loop goes on to the next day.
                    try {
                        // day runs from 1 to 7, so today is skipped: a tap on the 5th puts events
                        // on the 6th through the 12th. Each event starts and ends at the same
                        // instant.
                        int day = i + 1;
                        //十点的存款计划
                        CalendarEvent calendarEvent0 = new CalendarEvent(
                                "【" + AppUtils.getAppName(getContext()) + "】存钱时间到啦，现在打开" + AppUtils.getAppName(getContext()) + "APP把钱存起来吧！",
                                "签到拿奖励",
                                "",
                                mFormat.parse(addDay(day) + " 10:00:00").getTime(),
                                mFormat.parse(addDay(day) + " 10:00:00").getTime(),
                                0,
                                null);
                        // The result of the 10:00 insert is not checked; only the 19:00 insert
                        // below can show the no-permission toast.
                        CalendarProviderManager.addCalendarEvent(getContext(), calendarEvent0);

                        //晚上七点的存款计划
                        CalendarEvent calendarEvent1 = new CalendarEvent(
                                "【" + AppUtils.getAppName(getContext()) + "】存钱时间到啦，现在打开" + AppUtils.getAppName(getContext()) + "APP把钱存起来吧！",
                                "签到拿奖励",
                                "",
                                mFormat.parse(addDay(day) + " 19:00:00").getTime(),
                                mFormat.parse(addDay(day) + " 19:00:00").getTime(),
                                0,
                                null);
                        int result = CalendarProviderManager.addCalendarEvent(getContext(), calendarEvent1);
                        // Codes 0 and -1 are passed over silently. -2 shows the no-permission
                        // toast once for each day that fails this way, so up to seven times.
                        switch (result) {
                            case 0:
                                break;
                            case -1:
                                break;
                            case -2:
                                Toast.makeText(getContext(), "没有权限", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    } catch (Exception e) {
                        Log.e("日历", Log.getStackTraceString(e));
                    }
                }
                // The flag is set after the loop whatever the inserts returned.
                TownDataStore.getInstance(getContext()).setAddPlan(true);
                dismiss();
            }
        });
    }


    /**
     * Parses in the device's default time zone, so 10:00 means local time.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * @param day 往后推算天数，负数为向前推算
     * @return 处理后的日期
     */
    public static String addDay(int day) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, day);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            return null;
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_calendar;
    }

}
