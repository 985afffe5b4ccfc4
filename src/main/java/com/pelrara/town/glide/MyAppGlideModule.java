package com.pelrara.town.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Basic Glide Module implementation that inherits all of Glide's default behavior.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {}
