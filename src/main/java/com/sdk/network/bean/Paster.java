package com.sdk.network.bean;

public class Paster {
}
