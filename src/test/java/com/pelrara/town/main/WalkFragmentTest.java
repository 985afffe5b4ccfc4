package com.pelrara.town.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrara.town.R;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.event.IntAttribute;
import com.pelrara.town.service.DefaultDownLoadService;
import com.ming.supercircleview.waterview.view.WaterView;
import com.robinhood.ticker.TickerView;
import com.sdk.AppState;
import com.tencent.tmsecure.dksdk.ad.DkAdManage;
import com.tencent.tmsecure.dksdk.util.DkAppDownloadListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WalkFragmentTest extends ScreenCase {

    private TownDataStore coins() {
        return TownDataStore.getInstance(context);
    }

    private HubDatabaseHelper store() {
        return HubDatabaseHelper.getInstance(context);
    }

    @Test
    public void showsStepsWithTheDaysOffsetLessTheExchangedOnesAndTheTotals() {
        localHour(8);
        coins().addIcons(1234);
        store().setCurrentStep(2000);
        WalkFragment walk = show(new WalkFragment());

        EventBus.getDefault().post(new IntAttribute(5200));
        idle();

        int offset = store().getErrorStepByDay();
        assertEquals(String.valueOf(5200 + offset - 2000), ((TickerView) walk.getView().findViewById(R.id.tv_step_number)).getText());
        assertEquals("1234", ((TextView) walk.getView().findViewById(R.id.tv_icon)).getText().toString());
        assertEquals("0.00", ((TextView) walk.getView().findViewById(R.id.tv_money)).getText().toString());
    }

    private String stepsShown(WalkFragment walk) {
        return ((TickerView) walk.getView().findViewById(R.id.tv_step_number)).getText();
    }

    @Test
    public void thousandStepsBecomeCoinsThroughTheFullScreenVideo() {
        localHour(8);
        WalkFragment walk = show(new WalkFragment());
        EventBus.getDefault().post(new IntAttribute(3000));
        idle();
        int total = 3000 + store().getErrorStepByDay();

        tap(walk.getView().findViewById(R.id.iv_change_icon));
        assertEquals("100", ((TextView) rewardDialog(host).getView().findViewById(R.id.tv_number)).getText().toString());
        tapDialog(host, R.id.tv_left);

        assertEquals(100, coins().getIconNumber());
        assertEquals(1000, store().getCurrentStep());
        assertEquals(String.valueOf(total - 1000), stepsShown(walk));
        assertEquals("100", ((TextView) walk.getView().findViewById(R.id.tv_icon)).getText().toString());
    }

    @Test
    public void theDoubleExchangeAtTheSecondTierPaysTwiceEighty() {
        localHour(8);
        coins().addMoney(13);
        WalkFragment walk = show(new WalkFragment());
        EventBus.getDefault().post(new IntAttribute(1000));
        idle();

        tap(walk.getView().findViewById(R.id.iv_change_icon));
        tapDialog(host, R.id.tv_right);

        assertEquals(160, coins().getIconNumber());
        assertEquals(1000, store().getCurrentStep());
    }

    @Test
    public void fewerThanAThousandStepsAreNotExchanged() {
        localHour(8);
        store().setCurrentStep(3000);
        WalkFragment walk = show(new WalkFragment());
        // 999 steps left to exchange
        EventBus.getDefault().post(new IntAttribute(3999 - store().getErrorStepByDay()));
        idle();

        tap(walk.getView().findViewById(R.id.iv_change_icon));

        assertEquals(null, rewardDialog(host));
        assertEquals(3000, store().getCurrentStep());
    }

    @Test
    public void aCollectedBubblePaysItsCoinsAfterTheVideoAndIsGone() {
        WalkFragment walk = show(new WalkFragment());
        WaterView water = walk.getView().findViewById(R.id.water_view);
        assertEquals(4, water.getChildCount());
        int amount = Integer.parseInt(((TextView) water.getChildAt(0)).getText().toString());

        tap(water.getChildAt(0));
        tapDialog(host, R.id.tv_left);

        assertEquals(amount, coins().getIconNumber());
        assertEquals(0, store().getWaterIcon().getTier());
        assertEquals(3, water.getChildCount());
    }

    @Test
    public void theFourthBubbleDoubledIsPaidWhenTheDkAdShows() {
        WalkFragment walk = show(new WalkFragment());
        WaterView water = walk.getView().findViewById(R.id.water_view);
        int amount = Integer.parseInt(((TextView) water.getChildAt(3)).getText().toString());

        tap(water.getChildAt(3));
        tapDialog(host, R.id.tv_right);

        assertEquals(2 * amount, coins().getIconNumber());
        assertEquals(0, store().getWaterIcon().getWins());
    }

    @Test
    public void theFourthBubbleDoubledIsPaidOnceWhenTappedTwiceBeforeTheAdShows() {
        WalkFragment walk = show(new WalkFragment());
        WaterView water = walk.getView().findViewById(R.id.water_view);
        int amount = Integer.parseInt(((TextView) water.getChildAt(3)).getText().toString());

        tap(water.getChildAt(3));
        View doubled = rewardDialog(host).getView().findViewById(R.id.tv_right);
        doubled.performClick();
        tap(doubled);

        assertEquals(2 * amount, coins().getIconNumber());
    }

    @Test
    public void afterTheFourthBubblesAdFailsToLoadItsButtonTakesATapAgain() throws Exception {
        WalkFragment walk = show(new WalkFragment());
        WaterView water = walk.getView().findViewById(R.id.water_view);
        int amount = Integer.parseInt(((TextView) water.getChildAt(3)).getText().toString());
        Field manager = WalkFragment.class.getDeclaredField("adManager");
        manager.setAccessible(true);
        final int[] loads = {0};
        // the first load fails, as the SDK reports one without network
        manager.set(walk, new DkAdManage(host, "") {
            @Override
            public void loadTmAdById(String channel, int id, DkAppDownloadListener listener) {
                if (loads[0]++ == 0) {
                    listener.onLoadFail(channel, String.valueOf(id));
                } else {
                    super.loadTmAdById(channel, id, listener);
                }
            }
        });

        tap(water.getChildAt(3));
        tapDialog(host, R.id.tv_left);
        assertEquals(0, coins().getIconNumber());
        tapDialog(host, R.id.tv_left);

        assertEquals(amount, coins().getIconNumber());
    }

    @Test
    public void aWatchedVideoPays100CoinsAndCounts() {
        WalkFragment walk = show(new WalkFragment());
        tap(walk.getView().findViewById(R.id.ln_watch_video));

        assertEquals(100, coins().getIconNumber());
        assertEquals(1, store().getWatchVideo());
    }

    @Test
    public void noVideoIsPaidAfterFiveADay() {
        for (int i = 0; i < 5; i++) {
            store().getWatchVideo();
            store().addWatchVideo();
        }
        WalkFragment walk = show(new WalkFragment());
        tap(walk.getView().findViewById(R.id.ln_watch_video));

        assertEquals(0, coins().getIconNumber());
        assertEquals(5, store().getWatchVideo());
    }

    @Test
    public void thePromotedAppIsHandedToTheDownloadService() {
        WalkFragment walk = show(new WalkFragment());
        // forget the keep-alive service that the app's start has started
        shadowOf(host).clearStartedServices();
        tap(walk.getView().findViewById(R.id.rl_flog));

        Intent service = shadowOf(host).getNextStartedService();
        assertEquals(DefaultDownLoadService.class.getName(), service.getComponent().getClassName());
        assertEquals("招财蛙.apk", service.getStringExtra("file_name"));
        assertEquals("https://ad.toutiao.com/advertiser_package/dl/YOUR_PACKAGE_ID_1", service.getStringExtra("url"));
        assertTrue(service.getBooleanExtra("auto_install", false));
    }

    @Test
    public void theCoinAndMoneyAreasOpenTheWallet() {
        WalkFragment walk = show(new WalkFragment());
        tap(walk.getView().findViewById(R.id.ln_icon));
        assertEquals(WalletActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tap(walk.getView().findViewById(R.id.ln_money));
        assertEquals(WalletActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAdsOnANativeAdFillsItsContainer() {
        AppState.enabled = false;
        WalkFragment walk = show(new WalkFragment());
        ViewGroup ad = walk.getView().findViewById(R.id.ad_general);

        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(1, ad.getChildCount());
    }
}
