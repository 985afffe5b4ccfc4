/*
 * AppState.getCloudChecker returns this contract, so callers never see the concrete checker.
 */
package com.sdk.cloud;

public interface UpdateChecker {

    void checkUpdate();
}
