package com.pelrara.town.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrara.town.BaseActivity;
import com.pelrara.town.R;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.dialog.AppDialog;
import com.qq.e.comm.util.AdError;
import com.sdk.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest extends ScreenCase {

    private TownDataStore coins() {
        return TownDataStore.getInstance(context);
    }

    private WalletActivity wallet() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        idle();
        return wallet;
    }

    private static String text(WalletActivity wallet, int id) {
        return ((TextView) wallet.findViewById(id)).getText().toString();
    }

    @Test
    public void wholeTenThousandsOfCoinsBecomeMoneyThatIsReported() throws Exception {
        coins().addIcons(25000);
        WalletActivity wallet = wallet();
        tap(wallet.findViewById(R.id.tv_change_money));

        assertEquals("5000", text(wallet, R.id.tv_icon));
        assertEquals("2.00", text(wallet, R.id.tv_money));
        await(() -> server.reports(userId).size() == 1);
        assertEquals(2000, server.reports(userId).get(0).getIntValue("m"));
    }

    @Test
    public void tenThousandCoinsAreNotEnoughToExchange() throws Exception {
        coins().addIcons(10000);
        WalletActivity wallet = wallet();
        tap(wallet.findViewById(R.id.tv_change_money));

        assertEquals(10000, coins().getIconNumber());
        assertEquals("0.00", text(wallet, R.id.tv_money));
        settle();
        assertTrue(server.reports(userId).isEmpty());
    }

    @Test
    public void aWithdrawalTheBalanceCoversIsQueued() {
        coins().addMoney(30);
        WalletActivity wallet = wallet();
        tap(wallet.findViewById(R.id.iv_withdraw));

        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tv_person_tip).getVisibility());
        assertTrue(text(wallet, R.id.tv_person_tip).endsWith("在您前面有2873名用户"));
        assertEquals("30.00", text(wallet, R.id.tv_money));
    }

    @Test
    public void aHigherTierThanTheBalanceIsNotQueued() {
        coins().addMoney(30);
        WalletActivity wallet = wallet();
        tap(wallet.findViewById(R.id.ln_two));
        tap(wallet.findViewById(R.id.iv_withdraw));

        assertEquals(View.GONE, wallet.findViewById(R.id.tv_person_tip).getVisibility());
    }

    @Test
    public void withAdsOnANativeAdFillsItsContainer() {
        AppState.enabled = false;
        ViewGroup ad = wallet().findViewById(R.id.container);

        assertEquals(1, ad.getChildCount());
        assertEquals(View.VISIBLE, ad.getVisibility());
    }

    @Test
    public void backClosesTheDialogOverTheScreen() throws Exception {
        WalletActivity wallet = wallet();
        AppDialog dialog = new AppDialog(wallet);
        java.lang.reflect.Field kept = BaseActivity.class.getDeclaredField("dialog");
        kept.setAccessible(true);
        kept.set(wallet, dialog);
        dialog.show(wallet);
        wallet.onBackPressed();

        assertFalse(dialog.isShowing());
        assertFalse(wallet.isFinishing());
    }

    @Test
    public void noAdIsAskedAgainOnce() {
        AppState.enabled = false;
        WalletActivity wallet = wallet();
        ViewGroup ad = wallet.findViewById(R.id.container);
        wallet.onNoAD(new AdError(5004, "no ad"));
        View first = ad.getChildAt(0);
        wallet.onNoAD(new AdError(5004, "no ad"));

        assertSame(first, ad.getChildAt(0));
    }
}
