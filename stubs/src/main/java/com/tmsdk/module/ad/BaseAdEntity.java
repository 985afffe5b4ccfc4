// Stand-in for Tencent TMSDK's BaseAdEntity (not served): the base type of an ad's data.
package com.tmsdk.module.ad;

public class BaseAdEntity {
}
