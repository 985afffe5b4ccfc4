// Stand-in for Tencent TMSDK's StyleAdEntity (not served): the texts and addresses of one ad.
package com.tmsdk.module.ad;

public class StyleAdEntity extends BaseAdEntity {
    public String mVideoUrl;
    public String mJumpUrl;
    public String mIconUrl;
    public String mSubTitle;
    public String mMainTitle;
    public String mBtnText;
}
