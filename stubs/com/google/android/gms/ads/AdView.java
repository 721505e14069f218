/*
 * Stand-in for the ads service's banner view (com.google.android.gms.ads.AdView). It takes its
 * place in the layouts, loads nothing, draws nothing and takes no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void loadAd(AdRequest request) {
        // No ad service here: the banner stays empty.
    }
}
