/*
 * Stand-in for ParticleSmasher (com.fadai.particlesmasher), the view-smashing effect library: it
 * hands a view to a SmashAnimator that plays the effect over it.
 */
package com.fadai.particlesmasher;

import android.app.Activity;
import android.view.View;

public class ParticleSmasher {

    public ParticleSmasher(Activity activity) {
    }

    public SmashAnimator with(View view) {
        return new SmashAnimator(view);
    }
}
