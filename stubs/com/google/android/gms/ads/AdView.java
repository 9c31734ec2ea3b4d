package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the banner view of Google's ads SDK, which is not served here. It shows no ad and
 * fetches nothing; it keeps the last request it was given and the last lifecycle call that
 * reached it.
 */
public class AdView extends View {

    public AdRequest request;
    /**
     * state starts at "new" and names the last call; it and request have no counterpart in the
     * SDK's AdView.
     */
    public String state = "new";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        state = "loaded";
    }

    /** The screens call this from onDestroy. */
    public void destroy() {
        state = "destroyed";
    }

    /** The screens call this from onPause. */
    public void pause() {
        state = "paused";
    }

    /** The screens call this from onResume. */
    public void resume() {
        state = "resumed";
    }
}
