package com.sdk.network.bean;

public class ResponseData<T> {
}
