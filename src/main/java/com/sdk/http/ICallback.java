/*
 * Marker interface for request callbacks, implemented by ResponseCallback, with a nested unchecked
 * exception type.
 */
package com.sdk.http;

/**
 * 请求回调
 */
public interface ICallback {

	/** 若异步请求被取消则抛出此异常 */
	class CancelledException extends RuntimeException {

		private static final long serialVersionUID = 1L;

		public CancelledException(String detailMessage) {
			super(detailMessage);
		}
	}

}
