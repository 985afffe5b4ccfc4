/*
 * Two-digit string codes naming ad kinds and ad sources, kept separate from AdManager's integer
 * source numbers.
 */
package com.ad.lib;

public class AdType {
	public final static String AD_TYPE_BANNER="01";
	public final static String AD_TYPE_VIDEO="02";
	public final static String AD_SOURCE_TT="01";
	public final static String AD_SOURCE_UNION="03";
	public final static String AD_SOURCE_TW="04";
}
