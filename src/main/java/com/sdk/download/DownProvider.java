package com.sdk.download;

import android.support.v4.content.FileProvider;

// FileProvider 子类，需在 AndroidManifest 中声明对应的 provider
public class DownProvider extends FileProvider {
}
