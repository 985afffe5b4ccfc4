package com.sdk.network.bean;

public class HttpPager<T> {
}
