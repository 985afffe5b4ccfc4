package com.pelrara.town.home;

/**
 * web请求
 *
 */
public class HomeHttpRequest {
}
