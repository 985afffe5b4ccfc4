package com.pelrara.town.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aBurstStartedAgainLeavesNoTimerBehind() throws Exception {
        CollectionView burst = new CollectionView(host);
        host.setContentView(burst);
        burst.startPlay();
        burst.startPlay();
        for (int i = 0; i < 50 && burst.getChildCount() < 8; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the tick after the eighth icon ends the timer; then nothing ticks any more
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(8, burst.getChildCount());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void aVerticalListGivesItsFirstItemTheStartSpace() {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 30, 20, 10));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(host);
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, list.getChildAt(0).getTop());
        assertEquals(140, list.getChildAt(1).getTop());
    }

    @Test
    public void aFountainMadeInCodeDrawsItsDrops() {
        WaterFlower water = new WaterFlower(host);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // fifty frames, then the view hides itself
        for (int i = 0; i < 51; i++) {
            water.draw(canvas);
        }
        assertEquals(View.GONE, water.getVisibility());
    }
}
