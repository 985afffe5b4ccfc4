/*
 * The set of ad IDs each flavor config must supply. AdPlacement reads every placement ID through
 * the subclass that getAdConfig returns.
 */
package com.pelrara.town.config;

public abstract class IAdConfig {
  public abstract   String getSplash();
  public abstract   String getRewardVideo();
  public abstract   String getFullVideo();
  public abstract   String getFeed();
  public abstract   String getTTAppId();
  public abstract   String getTecentAppId();
  public abstract   String getTecentNatvie();
  public abstract   String getTecentReward();
}
