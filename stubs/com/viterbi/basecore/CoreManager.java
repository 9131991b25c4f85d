/*
 * Stand-in for com.viterbi.basecore.CoreManager (the maker's ad core, not on Maven Central):
 * a plain stand-in without ads. Gated actions run their callback at once, ad containers stay
 * empty, page and screen hooks do nothing; the personalised-recommendation flag is kept in
 * SharedPreferences.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final String PREFS = "core_manager";
    private static final String KEY_PERSONALIZED = "personalized";
    private static final CoreManager INSTANCE = new CoreManager();

    public interface OnFinishListener {
        void onFinish();
    }

    public interface ActionCallback {
        void onAction();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isPersonalized(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalized(Activity activity, boolean personalized) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }

    public void runAfter(Activity activity, OnFinishListener listener) {
        listener.onFinish();
    }

    public void runAction(Activity activity, ActionCallback callback) {
        callback.onAction();
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showInPosterContainer(Activity activity, ViewGroup container) {
    }

    public void showForActivity(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    public void register(Activity activity) {
    }

    public void onMainInit(Activity activity) {
    }

    public void onPageResume(Activity activity, PageTag tag) {
    }
}
