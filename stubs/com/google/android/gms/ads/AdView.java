/*
 * Stand-in for the ads service's banner view (com.google.android.gms.ads.AdView). It takes its
 * place in the layouts, loads nothing and draws nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // No ad service here: the banner stays empty.
    }
}
