package com.melvatia.android.withframework.screens;

import com.melvatia.android.withframework.modules.intents.IntentFactory;
import com.meldeno.android.framework.MvpView;
import com.meldeno.android.framework.Presenter;

/**
 * View of the application's screens, adding the loader and the navigation to the framework's view.
 */
public interface MelvatiaView<T extends Presenter> extends MvpView<T> {

    /**
     * Show and hide the loader overlay of the screen.
     */
    void showLoader();

    void hideLoader();

    /**
     * Start new activity to navigate to another view.
     *
     * @param intentFactory The factory object which can create the intent for this activity.
     */
    void navigateTo(IntentFactory intentFactory);

    /**
     * The requestCode is delivered back to the starting activity together with the result.
     */
    void navigateForResult(final int requestCode, IntentFactory intentFactory);

    /**
     * The URL is opened by whatever installed app handles it.
     */
    void openExternalLink(String url);
}
