package com.sdk.network;

import com.sdk.network.bean.AdSourceVo;
import com.sdk.network.bean.ChannelInfo;
import com.sdk.network.bean.DiversionVo;
import com.sdk.network.bean.HttpPager;
import com.sdk.network.bean.LoginVo;
import com.sdk.network.bean.Paster;
import com.sdk.network.bean.RecordVo;
import com.sdk.network.bean.ResponseData;
import com.sdk.network.bean.Update;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 网路请求描述
 */
public interface ApiService {

    /**
     * 获取贴片版本信息
     */
    @GET("app/paster/version")
    Observable<ResponseData<Paster>> paster(
            @Query("packageName") String packageName
    );

    /**
     * 检查更新
     */
    @GET("app/update")
    Observable<ResponseData<Update>> update(
            @Query("channelCode") String channelCode,
            @Query("packageName") String packageName
    );

    /**
     * 微信登录
     */
    @POST("app/qubaoLogin/wx")
    Observable<LoginVo> loginByWeiXin(
            @Query("code") String code,
            @Query("leftGoldNum") int leftGoldNum,
            @Query("amonut") int amonut,
            @Query("watchAdsNum") long watchAdsNum,
            @Query("clickAdsNum") long clickAdsNum,
            @Query("packageName") String packageName,
            @Query("channelCode") String channelCode
    );

    /**
     * 修改用户信息: 同步金币数跟观看和点击数
     */
    @POST("app/cashout/saveInfo")
    Observable<ResponseData> updateUser(
            @Query("userId") String userId,
            @Query("leftGoldNum") int leftGoldNum,
            @Query("amonut") int amonut,
            @Query("watchAdsNum") long watchAdsNum,
            @Query("clickAdsNum") long clickAdsNum
    );

    /**
     * 用户提现
     */
    @POST("app/cashout/cashout")
    Observable<ResponseData> cashout(
            @Query("userId") String userId,
            @Query("leftGoldNum") int leftGoldNum,
            @Query("amonut") int amonut,
            @Query("watchAdsNum") long watchAdsNum,
            @Query("clickAdsNum") long clickAdsNum,
            @Query("cashoutAmonut") float cashoutAmonut
    );

    /**
     * 获取提现记录列表
     */
    @GET("app/cashout/list")
    Observable<ResponseData<HttpPager<RecordVo>>> getCashoutList(
            @Query("userId") String userId
    );


    /**
     * 获取渠道服配置信息
     */
    @POST("app/channelappinfo/info")
    Observable<ResponseData<ChannelInfo>> getchannelInfo(
            @Query("code") String code
    );

    /**
     * 获取导流列表
     */
    @GET("app/diversion/list")
    Observable<ResponseData<List<DiversionVo>>> getDaoLiuList();

    /**
     * 获取广告位的广告源
     */
    @GET("app/ad/source")
    Observable<ResponseData<AdSourceVo>> adSource(
            @Query("adSpaceCode") String code,
            @Query("appPackageName") String packageName,
            @Query("appInstallTime") long installTime
    );

}
