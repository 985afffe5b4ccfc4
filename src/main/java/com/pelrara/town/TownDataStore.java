/*
 * Keeps persistent counters in the "s_c" SharedPreferences file behind one shared instance: steps,
 * today's and overall money, icons, a cycling day counter, level flags and ad settings.
 * Construction converts the l_t_k key from int to float once and, on the first construction of a
 * new calendar day, resets the daily keys. Mutators read the current value and write the new one
 * with a synchronous commit; those for steps, money, icons, cards, the cycling counter and level
 * flags then post an EventBus event. Money additions also report to analytics and EmService.
 */
package com.pelrara.town;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrara.town.event.AttributeHolder;
import com.pelrara.town.event.IconChangedEvent;
import com.pelrara.town.event.LtEvent;
import com.pelrara.town.event.McEvent;
import com.pelrara.town.event.SignEvent;
import com.pelrara.town.service.em.EmService;
import com.sdk.AppState;
import com.sdk.utils.DayUtils;

import java.text.DecimalFormat;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class TownDataStore{
    private static TownDataStore instance;
    private static Object lock = new Object();
    private SharedPreferences prefs;
    private Context context;

    /**
     * Public, but getInstance shares one instance; each construction reruns the migration and
     * daily-reset checks below.
     */
    public TownDataStore(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("s_c", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        //重置状态
        Long lastResetTime = prefs.getLong("r_t",0);
        int version = prefs.getInt("version",0);

        if(version != 1){
            //旧版本中 l_t_k 以 int 保存，转为 float
            if(version == 0){
                try{
                    // If l_t_k already holds a float, getInt throws ClassCastException; the catch
                    // skips the conversion, yet version is still set to 1 below, so it is not
                    // retried.
                    int oldSteps = prefs.getInt("l_t_k", 0);
                    editor.remove("l_t_k");
                    editor.putFloat("l_t_k", oldSteps);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            editor.putInt("version",1);
            // Applied asynchronously; the daily reset below reuses this editor and writes again
            // with commit.
            editor.apply();
        }
        // Compares calendar days in the device's default time zone; a stored r_t of 0 is never
        // today, so the first run always resets.
        if(DayUtils.isSameDay(lastResetTime,System.currentTimeMillis(), TimeZone.getDefault())){
            return;
        }
        editor.putLong("r_t",System.currentTimeMillis());
        // Clears today's steps, today's money and the q_w_l_k flag; t_m_y_k becomes an empty
        // string rather than "0".
        editor.putFloat("l_t_k", Float.valueOf("0"));
        editor.putString("t_m_y_k","");
        editor.putBoolean("q_w_l_k",false).commit();
    }

    /**
     * The context passed on the first call is kept for the process lifetime; later calls ignore
     * their argument.
     */
    public static TownDataStore getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TownDataStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reports the stored overall total (m_y_k, not today's money) times 1000, truncated: 1.2345
     * becomes 1234.5, then 1234.
     */
    public void reportMoneyValue(Context c){
        double money = TownDataStore.getInstance(c).getMoney();
        money = money * 1000;
        int s = new Double(money).intValue();
        AppState.getAnalytics().reportValue(c, s);
    }
    /**
     * Adds to today's running step total and posts the sum: 300.5 stored plus 20 commits and posts
     * 320.5.
     */
    public void addSteps(float value) {
        float current = prefs.getFloat("l_t_k", Float.valueOf("0"));
        float steps = current + value;
        prefs.edit().putFloat("l_t_k", steps).commit();
        EventBus.getDefault().post(new LtEvent(steps));
    }

    /**
     * Today's money lives as a string in t_m_y_k; a missing, empty or malformed value parses as 0.
     * EmService gets this call's value times 1000 cast to int (0.25 gives 250), while the posted
     * McEvent carries today's total; via addMoney, subscribers then get a second McEvent with the
     * overall total.
     */
    public void addTodayMoney(double value){
        double current = 0;
        try {
            current = Double.parseDouble(prefs.getString("t_m_y_k", "0"));
        } catch (Exception e) {
        }

        current = current + value;
        EmService.sendReport((int)(value * 1000));
        prefs.edit().putString("t_m_y_k", current+"").commit();
        reportMoneyValue(context);
        EventBus.getDefault().post(new McEvent(current));
    }
    /**
     * Stored as a string and parsed on each call; a missing or unparsable value yields 0.
     */
    public double getMoney() {
        try {
            return Double.parseDouble(prefs.getString("m_y_k", "0"));
        } catch (Exception e) {
            return 0;
        }
    }

    public double getTotalMoney(){
        try {
            double money = Double.parseDouble(prefs.getString("m_y_k", "0"));
            // Integer division: only whole multiples of 10000 icons count, so 25000 icons add 2
            // and 9999 add nothing.
            money += getIconNumber()/10000;
            return money;
        } catch (Exception e) {
            return 0;
        }
    }

    public String getMoneyText(){
        // Rounds to two decimals with DecimalFormat's default half-even mode and the default
        // locale's separator: 3.456 gives "3.46".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(getMoney());
    }

    public void addMoney(double value) {
        double current = 0;
        try {
            current = Double.parseDouble(prefs.getString("m_y_k", "0"));
        } catch (Exception e) {
        }
        double money = current + value;
        prefs.edit().putString("m_y_k", money+"").commit();
        // Runs after m_y_k is written, so its reportMoneyValue call reads the new total.
        this.addTodayMoney(value);

        // Each milestone fires only on the call that crosses it: 4.5 plus 1 fires the five event,
        // 4 plus 27 fires all three, and totals already above a mark never fire it again.
        if(current < 5 && money >= 5){
            AppState.getAnalytics().reportEvent(AppState.getContext(), "money_arrive_five");
        }
        if(current < 24 && money >= 24){
            AppState.getAnalytics().reportEvent(AppState.getContext(), "money_arrive_twenty_four");
        }
        if(current < 30 && money >= 30){
            AppState.getAnalytics().reportEvent(AppState.getContext(), "money_arrive_thirty");
        }
        EventBus.getDefault().post(new McEvent(money));
        EventBus.getDefault().post(new IconChangedEvent());
    }

    public boolean getTreasureOpenTip() {
        return prefs.getBoolean("treasure_open_tip", false);
    }

    /**
     * 场景提醒开关，默认打开
     */
    public boolean getSHowOpenTip() {
        return prefs.getBoolean("show_open_tip", true);
    }

    public int getIconNumber() {
        return prefs.getInt("icon_number", 0);
    }

    /**
     * Read-add-commit with no upper bound; the int sum wraps past Integer.MAX_VALUE.
     */
    public void addIcons(int count) {
        count = getIconNumber() + count;
        prefs.edit().putInt("icon_number", count).commit();
        EventBus.getDefault().post(new IconChangedEvent());
    }

    /**
     * No floor is applied: removing 5 from 3 stores -2.
     */
    public void removeIcons(int count) {
        count = getIconNumber() - count;
        prefs.edit().putInt("icon_number", count).commit();
        EventBus.getDefault().post(new IconChangedEvent());
    }

    public int getUserCardCount(){
        return prefs.getInt("user_card_count", 0);
    }

    public void addUserCard(){
        int count = getUserCardCount();
        count ++;
        prefs.edit().putInt("user_card_count", count).commit();
        EventBus.getDefault().post(new AttributeHolder());
    }

    public int getSignCount() {
        return prefs.getInt("sign_count", 0);
    }

    /**
     * SignEvent is posted only after the commit, so subscribers calling getSignCount see the new
     * value.
     */
    public void advanceSign(){
        int count = getSignCount();
        // Cycles through the seven days 0..6: after the seventh sign the count returns to 0.
        if(count == 6){
            count = 0;
        }else{
            count++;
        }
        prefs.edit().putInt("sign_count", count).commit();
        EventBus.getDefault().post(new SignEvent());
    }


    /**
     * Each of the three level flags defaults to false; its setter commits and then posts
     * AttributeHolder, the same event addUserCard uses.
     */
    public Boolean getLevelOne(){
        return prefs.getBoolean("level_one", false);
    }
    public void setLevelOne(boolean isFinished){
        prefs.edit().putBoolean("level_one", isFinished).commit();
        EventBus.getDefault().post(new AttributeHolder());
    }

    public Boolean getLevelTwo(){
        return prefs.getBoolean("level_two", false);
    }
    public void setLevelTwo(boolean isFinished){
        prefs.edit().putBoolean("level_two", isFinished).commit();
        EventBus.getDefault().post(new AttributeHolder());
    }
    public Boolean getLevelThree(){
        return prefs.getBoolean("level_three", false);
    }
    public void setLevelThree(boolean isFinished){
        prefs.edit().putBoolean("level_three", isFinished).commit();
        EventBus.getDefault().post(new AttributeHolder());
    }

    /**
     * Ad type settings default to 0 and, unlike the level flags, post no event when changed.
     */
    public int getAdVideoType(){
        return prefs.getInt("ad_video_type", 0);
    }
    public void setAdVideoType(int type){
        prefs.edit().putInt("ad_video_type", type).commit();
    }

    public int getAdBannerType(){
        return prefs.getInt("ad_banner_type", 0);
    }
    public void setAdBannerType(int type){
        prefs.edit().putInt("ad_banner_type", type).commit();
    }

    /**
     * False until the first red-money draw has been made.
     */
    public boolean getRedMoney(){
        return prefs.getBoolean("red_money", false);
    }
    public void setRedMoney(){
        prefs.edit().putBoolean("red_money", true).commit();
    }

    /**
     * False until the jar page has shown its first-visit gift.
     */
    public boolean getTodayRedMoney(){
        return prefs.getBoolean("today_red_money", false);
    }
    public void setTodayRedMoney(){
        prefs.edit().putBoolean("today_red_money", true).commit();
    }

    public void setAddPlan(boolean added){
        prefs.edit().putBoolean("add_plan", added).commit();
    }

    public Boolean getHaveInstallFlog(){
        return prefs.getBoolean("have_install_flog", false);
    }
    public void setHaveInstallFlog(boolean flog){
        prefs.edit().putBoolean("have_install_flog", flog).commit();
    }

    public Boolean getHaveInstallClean(){
        return prefs.getBoolean("have_install_clean", false);
    }
    public void setHaveInstallClean(boolean flog){
        prefs.edit().putBoolean("have_install_clean", flog).commit();
    }
}
