/*
 * Runs one scratch card: onCreate loads the card from the intent, fills its images, labels and
 * grid, and sets up a scratch layer. Once more than 40% is scratched, the layer is hidden and the
 * cells marked 2 are counted; revealReward dims the window and plays two animations on ivIcon, and
 * only when the particle effect ends does grantReward pick a prize, set the card's status, show a
 * GetRewardDialog and save the card. The dialog's buttons credit the prize at once or after a
 * rewarded video, depending on AppState.enabled, and any IconEvent on the EventBus closes the
 * screen.
 */
package com.pelrara.town.main;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ad.lib.RewardManager;
import com.bumptech.glide.Glide;
import com.manager.scenes.FullVideoRequestInfo;
import com.pelrara.town.BaseActivity;
import com.pelrara.town.DataBean.Card;
import com.pelrara.town.R;
import com.pelrara.town.TownDataStore;
import com.pelrara.town.dao.HubDatabaseHelper;
import com.pelrara.town.dialog.GetRewardDialog;
import com.pelrara.town.dialog.GetRewardDialog.ButtonConfig;
import com.pelrara.town.event.IconEvent;
import com.pelrara.town.widget.ScratchCard;
import com.pelrara.town.widget.ScratchCard.ScratchListener;
import com.sdk.AppState;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckDetailActivity extends BaseActivity {


  @BindView(R.id.iv_reward)
  ImageView ivReward;
  @BindView(R.id.tv_reward_number)
  TextView tvRewardNumber;
  @BindView(R.id.tv_reward_type)
  TextView tvRewardType;
  @BindView(R.id.iv_backgroup)
  ImageView ivBackgroup;
  @BindView(R.id.scratchCard)
  ScratchCard scratchCard;
  @BindView(R.id.gv_card)
  GridView gvCard;
  @BindView(R.id.iv_icon)
  ImageView ivIcon;

  /**
   * The card from the intent extra CARD; its reward labels, asset folder and grid string are read
   * from it, and grantReward changes its status and saves it.
   */
  private Card card;
  private CardGridAdapter adapter;
  /**
   * Assigned only after the button listeners that dismiss it are built; those run on taps after
   * show, by which time the field holds this dialog.
   */
  GetRewardDialog rewardDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_luck_detail);
    ButterKnife.bind(this);
    // Registered here and unregistered in onDestroy, so updateIcon can close this screen only
    // while it is registered.
    EventBus.getDefault().register(this);

    // The launching intent must carry a Card under CARD; its getCardResource names the asset
    // folder holding bg02.png and prize03.png.
    card = (Card) getIntent().getSerializableExtra("CARD");
    Glide.with(this).asBitmap().load("file:///android_asset/" + card.getCardResource() + "/bg02.png").into(ivBackgroup);
    Glide.with(this).asBitmap().load("file:///android_asset/" + card.getCardResource() + "/prize03.png").into(ivReward);

    tvRewardNumber.setText(card.getRewardNumber() + "");
    // A reward type of 0 labels the number in yuan (元); any other value labels it in gold coins
    // (金币).
    tvRewardType.setText(card.getRewardType() == 0 ? "元" : "金币");

    scratchCard.setScratchSize(100);
    scratchCard.setScratchListener(new ScratchListener() {
      @Override
      public void onScratch(ScratchCard sc, float scratchProgress) {
        // The listener reads adapter only when it fires on a scratch, so the assignment further
        // down in onCreate is in place by then. Past 0.4 (40% scratched) it records a used card
        // with addUserCard and hides the layer before counting.
        if (scratchProgress > 0.4) {
          TownDataStore.getInstance(AppState.getContext()).addUserCard();
          sc.setVisibility(View.GONE);
          // Count the grid cells marked "2"; three or more win the card's coin reward.
          int matchNumber = 0;
          for (int i = 0; i < adapter.getCount(); i++) {
            String cell = adapter.getItem(i);
            if ("2".equalsIgnoreCase(cell)) {
              matchNumber++;
            }
          }
          revealReward(matchNumber);
        }
      }
    });

    scratchCard.setCoverDrawable(getDrawable(R.mipmap.ic_mongolia));

    adapter = new CardGridAdapter(this);
    gvCard.setAdapter(adapter);
    adapter.setCard(card);
    // Cells come from the card's grid string split on dashes; for 2-1-2-3-2 the adapter gets five
    // cells, three of them 2, so matchNumber becomes 3.
    String[] arr = card.getGridView().split("-");
    adapter.setData(Arrays.asList(arr));

  }

  @OnClick(R.id.iv_back)
  public void back() {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Restores full window opacity after revealReward dimmed it; it always animates from 0.3 up to
    // 1.0.
    animateWindowAlpha(0.3f, 1.0f);
    EventBus.getDefault().unregister(this);
  }

  /**
   * Any IconEvent posted while this screen is registered closes it, delivered on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateIcon(IconEvent event) {
    finish();
  }

  /**
   * Dims the window to 0.3 over 100 ms, shows ivIcon and plays the expore animation on it; when
   * that ends a particle effect breaks ivIcon apart (style 2, 300 ms delay, 1500 ms long, twice
   * the spread both ways), and its end calls grantReward with the match count.
   */
  public void revealReward(final int matchNumber) {
    animateWindowAlpha(1.0f, 0.3f);

    ivIcon.setVisibility(View.VISIBLE);
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.expore);
    ivIcon.startAnimation(animation);
    animation.setAnimationListener(new AnimationListener() {
      @Override
      public void onAnimationStart(Animation anim) {

      }

      @Override
      public void onAnimationEnd(Animation anim) {
        // The reward is granted only from the onAnimatorEnd() override below, not when the expore
        // animation ends.
        new com.fadai.particlesmasher.ParticleSmasher(LuckDetailActivity.this).with(ivIcon).setStyle(2).setDuration(1500L).setStartDelay(300L).setHorizontalMultiple(2.0f).setVerticalMultiple(2.0f).addAnimatorListener(new com.fadai.particlesmasher.SmashAnimator.OnAnimatorListener() {
          @Override
          public void onAnimatorStart() {
            super.onAnimatorStart();
          }

          @Override
          public void onAnimatorEnd() {
            super.onAnimatorEnd();
            grantReward(matchNumber);
          }
        }).start();

      }

      @Override
      public void onAnimationRepeat(Animation anim) {

      }
    });
  }

  /**
   * Each frame copies the animated value into the window's LayoutParams alpha and passes them back
   * through setAttributes, which is what applies the change; the whole run takes 100 ms.
   */
  private void animateWindowAlpha(float startAlpha, float endAlpha) {
    Window window = getWindow();
    ValueAnimator anim = ValueAnimator.ofFloat(startAlpha, endAlpha);
    anim.setDuration(100);
    anim.addUpdateListener(new AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        WindowManager.LayoutParams params = window.getAttributes();
        float value = (Float) animation.getAnimatedValue();
        params.alpha = value;
        window.setAttributes(params);
      }

    });
    anim.start();
  }

  /**
   * Picks the prize for matchNumber, builds a two-button dialog for it, and finally saves the card
   * with its new status: 2 for three or more matches, 1 otherwise. Each button's listener credits
   * the prize itself; the dialog text is three dash-separated parts with the amount in the middle.
   */
  public void grantReward(int matchNumber) {

    if (matchNumber >= 3) {
      card.setStatus(2);
      AppState.getAnalytics().reportEvent(AppState.getContext(), "get_icon_by_card");
      // Sets today's reward flag in the helper; the coins themselves wait for a button tap.
      HubDatabaseHelper.getInstance(AppState.getContext()).setRewardByDay(true);
      String rt = "恭喜获得-" + card.getRewardNumber() + "-金币";
      // The first button (立即领取, claim now) credits the card's reward number once; the second
      // (翻倍领取, claim double) credits twice that.
      ButtonConfig primary = new ButtonConfig("立即领取", new OnClickListener() {

        @Override
        public void onClick(View view) {

          // When AppState.enabled is true the coins are credited at once; otherwise the dialog
          // closes and a rewarded video plays, and the coins arrive only if onRewardVerify fires.
          if (AppState.enabled) {
            AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward");
            TownDataStore.getInstance(AppState.getContext()).addIcons(card.getRewardNumber());
            rewardDialog.dismiss();
          } else {
            rewardDialog.dismiss();
            RewardManager.video(LuckDetailActivity.this, new RewardManager.RewardListener() {
              @Override
              public void onRewardVerify() {
                // The credit is posted through runOnUiThread; closing the video without
                // verification credits nothing.
                runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward");
                    TownDataStore.getInstance(AppState.getContext()).addIcons(card.getRewardNumber());
                  }
                });

              }

              @Override
              public void onVideoClose() {
                rewardDialog.dismiss();
              }
            });
          }

        }
      }, "翻倍领取", new OnClickListener() {

        @Override
        public void onClick(View view) {

          if (AppState.enabled) {
            AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward_double");
            TownDataStore.getInstance(AppState.getContext()).addIcons(card.getRewardNumber() * 2);
            rewardDialog.dismiss();
          } else {
            rewardDialog.dismiss();
            // The double claim plays a full-screen video instead, with a default
            // FullVideoRequestInfo, and credits twice the reward number on verification.
            RewardManager.fullVideo(LuckDetailActivity.this, new FullVideoRequestInfo(), new RewardManager.RewardListener() {

              @Override
              public void onRewardVerify() {
                runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward_double");
                    TownDataStore.getInstance(AppState.getContext()).addIcons(card.getRewardNumber() * 2);

                  }
                });

              }

              @Override
              public void onVideoClose() {
                rewardDialog.dismiss();
              }
            });
          }

        }
      });
      rewardDialog = GetRewardDialog.newInstance(rt);
      rewardDialog.setButtons(primary);
      rewardDialog.show(getSupportFragmentManager(), "SETTING");
    } else {
      // Below three matches the card's status becomes 1, and cash is possible only when the total
      // money so far falls in a tier and today's cash count is under that tier's cap.
      card.setStatus(1);
      boolean canDrawMoney = false;
      double maxMoney = 0;
      double minMoney = 0;
      // Tiers by total money: up to 12 gives 0.3 to 1.5 with a cap of 3 cash prizes a day, up to
      // 16 gives 0.2 to 0.8 with a cap of 2, up to 20 gives 0.1 to 0.5 with a cap of 1. A total of
      // 14, for example, gives 0.2 to 0.8 while fewer than 2 were drawn today. Above 25 no branch
      // matches, so canDrawMoney stays false and both bounds stay 0.
      if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() <= 12) {
        maxMoney = 1.5;
        minMoney = 0.3;
        canDrawMoney = HubDatabaseHelper.getInstance(AppState.getContext()).getMoneyRewardByDay() < 3;
      } else if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() <= 16) {
        maxMoney = 0.8;
        minMoney = 0.2;
        canDrawMoney = HubDatabaseHelper.getInstance(AppState.getContext()).getMoneyRewardByDay() < 2;
      } else if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() <= 20) {
        maxMoney = 0.5;
        minMoney = 0.1;
        canDrawMoney = HubDatabaseHelper.getInstance(AppState.getContext()).getMoneyRewardByDay() < 1;
      } else if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() <= 25) {
        maxMoney = 0.3;
        minMoney = 0.05;
        canDrawMoney = HubDatabaseHelper.getInstance(AppState.getContext()).getMoneyRewardByDay() < 0;
      } else if (TownDataStore.getInstance(AppState.getContext()).getTotalMoney() <= 25) {
        maxMoney = 0.03;
        minMoney = 0.01;
        canDrawMoney = HubDatabaseHelper.getInstance(AppState.getContext()).getMoneyRewardByDay() < 0;
      }

      String rt;
      ButtonConfig primary;
      // First path: users with at most 3 cards, on a cash-type card (reward type 0), with cash
      // allowed, get a cash prize whose range ignores the tier bounds.
      if (TownDataStore.getInstance(AppState.getContext()).getUserCardCount() <= 3 && card.getRewardType() == 0 && canDrawMoney) {
        AppState.getAnalytics().reportEvent(AppState.getContext(), "get_money_by_card");
        // The daily cash count is raised when the dialog is built, so it counts toward the cap
        // even if no button is tapped.
        HubDatabaseHelper.getInstance(AppState.getContext()).addMoneyRewardByDay();
        // nextDouble is in [0, 1), so money lies in [0.3, 1.5); a draw of 0.5 gives 0.3 + 0.6 =
        // 0.9.
        final double money = 0.3 + new Random().nextDouble() * 1.2;
        // The dialog shows money rounded to two decimals (0.9 shows as 0.90), while the listeners
        // credit the unrounded value.
        rt = "恭喜获得-" + new DecimalFormat("0.00").format(money) + "-元";
        primary = new ButtonConfig("立即领取", new OnClickListener() {

          @Override
          public void onClick(View view) {

            if (AppState.enabled) {
              AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward");
              TownDataStore.getInstance(AppState.getContext()).addMoney(money);
              rewardDialog.dismiss();
            } else {
              rewardDialog.dismiss();
              RewardManager.video(LuckDetailActivity.this, new RewardManager.RewardListener() {
                @Override
                public void onRewardVerify() {
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward");
                      TownDataStore.getInstance(AppState.getContext()).addMoney(money);
                    }

                  });

                }

                @Override
                public void onVideoClose() {
                  rewardDialog.dismiss();
                }
              });
            }


          }
        }, "翻倍领取", new OnClickListener() {

          @Override
          public void onClick(View view) {

            if (AppState.enabled) {
              AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward_double");
              TownDataStore.getInstance(AppState.getContext()).addMoney(money * 2);
              rewardDialog.dismiss();
            } else {
              rewardDialog.dismiss();
              RewardManager.fullVideo(LuckDetailActivity.this, new FullVideoRequestInfo(), new RewardManager.RewardListener() {

                @Override
                public void onRewardVerify() {
                  runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward_double");
                      TownDataStore.getInstance(AppState.getContext()).addMoney(money * 2);
                    }
                  });

                }

                @Override
                public void onVideoClose() {
                  rewardDialog.dismiss();
                }
              });
            }


          }
        });
      } else {
        // nextInt(10) is 0 to 9, so the test > 5 passes for 6 to 9, a 4-in-10 chance; cash also
        // needs a cash-type card, an open daily cap and a total below 25.
        if (new Random().nextInt(10) > 5 && card.getRewardType() == 0 && canDrawMoney
            && TownDataStore.getInstance(this).getTotalMoney() < 25) {
          AppState.getAnalytics().reportEvent(AppState.getContext(), "get_money_by_card");
          HubDatabaseHelper.getInstance(AppState.getContext()).addMoneyRewardByDay();
          // Scales into the tier's range: with bounds 0.2 and 0.8 and a draw of 0.5, money is 0.2
          // + 0.5 * 0.6 = 0.5.
          final double money = minMoney + new Random().nextDouble() * (maxMoney - minMoney);
          rt = "恭喜获得-" + new DecimalFormat("0.00").format(money) + "-元";
          primary = new ButtonConfig("立即领取", new OnClickListener() {

            @Override
            public void onClick(View view) {
              if (AppState.enabled) {
                AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward");
                TownDataStore.getInstance(AppState.getContext()).addMoney(money);
                rewardDialog.dismiss();
              } else {
                rewardDialog.dismiss();
                RewardManager.video(LuckDetailActivity.this, new RewardManager.RewardListener() {
                  @Override
                  public void onRewardVerify() {
                    runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                        AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward");
                        TownDataStore.getInstance(AppState.getContext()).addMoney(money);
                      }

                    });

                  }

                  @Override
                  public void onVideoClose() {
                    rewardDialog.dismiss();
                  }
                });
              }

            }
          }, "翻倍领取", new OnClickListener() {

            @Override
            public void onClick(View view) {


              if (AppState.enabled) {
                AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward_double");
                TownDataStore.getInstance(AppState.getContext()).addMoney(money * 2);
                rewardDialog.dismiss();
              } else {
                rewardDialog.dismiss();
                RewardManager.fullVideo(LuckDetailActivity.this, new FullVideoRequestInfo(), new RewardManager.RewardListener() {

                  @Override
                  public void onRewardVerify() {
                    runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                        AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward_double");
                        TownDataStore.getInstance(AppState.getContext()).addMoney(money * 2);
                      }
                    });

                  }

                  @Override
                  public void onVideoClose() {
                    rewardDialog.dismiss();
                  }
                });
              }

            }
          });


        } else {
          // Otherwise the prize is coins: a card with reward number 0 draws from 30 to 199, any
          // other from 10 to 139.
          int maxValue;
          int minValue;
          if (card.getRewardNumber() == 0) {
            maxValue = 199;
            minValue = 30;
          } else {
            maxValue = 139;
            minValue = 10;
          }

          // A total of 25 or more narrows this to 1 to 8; the check after it, at 29 or more,
          // overrides that with exactly 1.
          if (TownDataStore.getInstance(this).getTotalMoney() >= 25) {
            maxValue = 8;
            minValue = 1;

          }

          if (TownDataStore.getInstance(this).getTotalMoney() >= 29) {
            maxValue = 1;
            minValue = 1;

          }

          // nextInt(max - min + 1) yields 0 to max - min, so adding min makes both bounds
          // inclusive; for 10 to 139, nextInt(130) gives 0 to 129 and the reward 10 to 139.
          int reward = new Random().nextInt(maxValue - minValue + 1) + minValue;
          rt = "恭喜获得-" + reward + "-金币";
          final int finalReward = reward;
          primary = new ButtonConfig("立即领取", new OnClickListener() {

            @Override
            public void onClick(View view) {

              if (AppState.enabled) {
                AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward");
                TownDataStore.getInstance(AppState.getContext()).addIcons(finalReward);
                rewardDialog.dismiss();
              } else {
                rewardDialog.dismiss();
                RewardManager.video(LuckDetailActivity.this, new RewardManager.RewardListener() {
                  @Override
                  public void onRewardVerify() {
                    runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                        AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward");
                        TownDataStore.getInstance(AppState.getContext()).addIcons(finalReward);
                      }

                    });

                  }

                  @Override
                  public void onVideoClose() {
                    rewardDialog.dismiss();
                  }
                });
              }

            }
          }, "翻倍领取", new OnClickListener() {

            @Override
            public void onClick(View view) {


              if (AppState.enabled) {
                AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward_double");
                TownDataStore.getInstance(AppState.getContext()).addIcons(finalReward * 2);
                rewardDialog.dismiss();
              } else {
                rewardDialog.dismiss();
                RewardManager.fullVideo(LuckDetailActivity.this, new FullVideoRequestInfo(), new RewardManager.RewardListener() {

                  @Override
                  public void onRewardVerify() {
                    runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                        AppState.getAnalytics().reportEvent(AppState.getContext(), "get_reward_double");
                        TownDataStore.getInstance(AppState.getContext()).addIcons(finalReward * 2);
                        rewardDialog.dismiss();
                      }
                    });

                  }

                  @Override
                  public void onVideoClose() {

                  }
                });
              }

            }
          });
          // The coin event is reported when the dialog is built, whether or not a button is later
          // tapped.
          AppState.getAnalytics().reportEvent(AppState.getContext(), "get_icon_by_card");
        }
      }
      // Each non-winning path assigns rt and primary, so the dialog always has a text and buttons.
      rewardDialog = GetRewardDialog.newInstance(rt);
      rewardDialog.setButtons(primary);
      rewardDialog.show(getSupportFragmentManager(), "SETTING");
    }

    // Saved in both outcomes right after the dialog is shown, so the new status persists whether
    // or not the prize is claimed.
    HubDatabaseHelper.getInstance(AppState.getContext()).updateCard(card);
  }
}
