/*
 * Base activity that runs a request round trip on its own Otto bus. showRequestInProgress hides or
 * disables views, shows a rotating loader and posts the request event. An anonymous subscriber
 * registered in onCreate then restores the views or shows errors when success, response, error or
 * failure objects are posted. The activity itself and an optional subscriber built by
 * initSubscriber are registered in onResume, onActivityResult or onRequestPermissionsResult and
 * unregistered in onPause. Two flags keep the registration calls in step. Subclasses call
 * onCreate(Bundle, int) in place of super.onCreate(Bundle), and the class also provides the
 * NavigationView navigation helpers.
 */
package com.melvatia.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.R;
import com.melvatia.android.dialogs.custom.UnregisterDialog;
import com.melvatia.android.events2.BaseEvent;
import com.melvatia.android.events2.Event;
import com.melvatia.android.events2.LocationEvents;
import com.melvatia.android.events2.RefreshEvents;
import com.melvatia.android.models.MelvatiaError;
import com.melvatia.android.navigation.NavigationView;
import com.melvatia.android.network.responses.MelvatiaResponse;
import com.melvatia.android.ui.InputFieldLayout;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;
import com.meldeno.android.framework.util2.ToastUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity implements NavigationView{
    /**
     * One bus per activity instance; it is passed on to the reflectively built subscriber and to
     * UnregisterDialog, so they all share these events.
     */
    private Bus eventBus = new Bus();
    private Object subscriber;
    /**
     * Set false by registerSubscribers so that the onResume that follows skips registering this
     * activity once; onResume sets it back to true.
     */
    private boolean registerOnResume = true;
    /**
     * True after onPause has taken the subscriber off the bus; registerSubscribers and onResume
     * check it before registering the subscriber again.
     */
    private boolean subscriberNeedsRegister = true;

    /**
     * Any of these may be null when the layout lacks the id. mLoaderArrows and mErrorText are only
     * touched when mLoaderLayout or mRequestErrorView is non-null, so a layout with the container
     * needs the inner view too.
     */
    @BindView(R.id.toolbar)    Toolbar mToolbar;
    @BindView(R.id.melvatia_loader)    FrameLayout mLoaderLayout;
    @BindView(R.id.loader_arrows)    ImageView mLoaderArrows;
    @BindView(R.id.request_error)    LinearLayout mRequestErrorView;
    @BindView(R.id.error_text)    TextView mErrorText;
    @BindView(R.id.error_retry_button)    Button mRetryButton;

    /**
     * Left at NO_GRAVITY, showToastWithGravity keeps each toast's default position.
     */
    private int toastGravity = Gravity.NO_GRAVITY;
    protected Animation loaderAnimation;
    private AnalyticsTracker screenTracker;
    /**
     * When true, showLoader shows nothing and showErrorMessage skips the inline error view and
     * uses the toast fallback.
     */
    private boolean loaderDisabled = false;
    /**
     * The map from the last showRequestInProgress call, kept so restoreViews, showErrorMessage and
     * the retry button can act on the same views.
     */
    private HashMap<View, Boolean> visibilityMap;
    /**
     * The last non-null request event, reposted when the retry button is pressed.
     */
    private Event lastRequest;

    /**
     * This method must be called in onCreate() before anything else
     */
    protected void onCreate(Bundle savedInstanceState, int layoutResId) {
        // This calls super.onCreate itself, so a subclass calls onCreate(Bundle, int) in place of
        // super.onCreate(Bundle).
        super.onCreate(savedInstanceState);

        // Dart fills this activity's annotated fields before any layout work.
        com.f2prateek.dart.Dart.inject(this);

        CrashlyticsAnalytics.getInstance().trackActivityStarted(getClass(), System.currentTimeMillis());

        // Passing -1 skips setContentView and binding, so every bound view field stays null and
        // the toolbar, loader and error-view steps below do nothing.
        if (layoutResId != -1) {
            setContentView(layoutResId);
            ButterKnife.bind(this);
        }

        if(mToolbar != null) {
            setSupportActionBar(mToolbar);
            applyToolbarFont();
        }

        loaderAnimation = AnimationUtils.loadAnimation(this, R.anim.loader_rotation);

        // The cast requires the application object to be a MelvatiaApplication, or a
        // ClassCastException is thrown here.
        Tracker launchesTracker = ((MelvatiaApplication) getApplication()).getTracker(MelvatiaApplication.TrackerId.APP_TRACKER);
        this.screenTracker = new AnalyticsTracker(launchesTracker);

        // global events subscriber
        eventBus.register(new Object() {
            @Subscribe
            public void onRequestSuccess(BaseEvent event) {
                restoreViews(false);
            }

            @Subscribe
            public void onRequestResponse(MelvatiaResponse response) {
                // A response that processes in the background leaves the loader and hidden views
                // as they are; other responses restore them with restoreAll false.
                if(!response.processInBackground()){
                    restoreViews(false);
                }
            }

            @Subscribe
            public void onRequestError(MelvatiaError error) {
                handleRequestError(error);
            }

            @Subscribe
            public void onNetworkFailure(LocationEvents event) {
                showNetworkError();
            }

            @Subscribe
            public void onUnknownFailure(RefreshEvents event) {
                showUnknownError();
            }
        });
    }

    protected AnalyticsTracker getTracker() {
        return screenTracker;
    }

    /**
     * Sets the medium font on the first TextView child whose text equals the activity title. For a
     * toolbar holding a navigation button and a title TextView, the button is skipped and the
     * title matches. The loop stops at the first match.
     */
    private void applyToolbarFont() {
        if(mToolbar != null){
            for (int i = 0; i < mToolbar.getChildCount(); i++) {
                View view = mToolbar.getChildAt(i);
                if (view instanceof TextView) {
                    final TextView toolbarText = (TextView) view;
                    Typeface titleFont = Typeface.createFromAsset(getAssets(), getString(R.string.font_fontPath_dinpro_medium));
                    if (toolbarText.getText().equals(getTitle())) {
                        toolbarText.setTypeface(titleFont);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Call this method once the user pressed a button to send data to the server. The given views
     * are hidden with View.GONE, or disabled if they are input fields, and the loader is shown.
     * @param requestEvent Optional. This event is posted and kept to resend the request if it failed. Null if not present
     * @param toAnimate    The views to hide or disable while loading, each mapped to whether it is always restored afterwards
     */
    protected void showRequestInProgress(Event requestEvent, HashMap<View, Boolean> toAnimate){
        // The caller's map is stored by reference, so later changes to it also affect restoreViews
        // and a retry.
        visibilityMap = toAnimate;

        Iterator<View> iterator = visibilityMap.keySet().iterator();
        while(iterator.hasNext()){
            View view = iterator.next();
            // Input fields are disabled rather than hidden, so they stay on screen; every other
            // view is set to GONE.
            if(view instanceof EditText || view instanceof InputFieldLayout){
                view.setEnabled(false);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        // Hides an error shown by a previous attempt, so a retry starts without the old message.
        if(mRequestErrorView != null && mRequestErrorView.getVisibility() == View.VISIBLE){
            mRequestErrorView.setVisibility(View.GONE);
        }

        showLoader();
        // With a null event only the views change, and lastRequest keeps its previous value.
        if(requestEvent != null){
            lastRequest = requestEvent;
            eventBus.post(requestEvent);
        }
    }

    /**
     * Hides the loader first, even when no request views were recorded.
     */
    protected void restoreViews(boolean restoreAll){
        hideLoader();
        if(visibilityMap == null){
            return;
        }

        int animDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        Iterator<View> iterator = visibilityMap.keySet().iterator();
        while(iterator.hasNext()){
            View view = iterator.next();
            // A view comes back if its map flag is true or restoreAll is set. Example: with
            // {submitButton: false, emailField: true}, a success (restoreAll false) re-enables
            // only emailField and leaves submitButton GONE. An error (restoreAll true) brings both
            // back.
            if(visibilityMap.get(view) || restoreAll){ // always restore views that need to be visible
                if(view instanceof EditText || view instanceof InputFieldLayout){
                    view.setEnabled(true);
                } else if(view.getVisibility() == View.GONE) {
                    view.setAlpha(0f);
                    view.setVisibility(View.VISIBLE);
                    view.animate().alpha(1.0f).setDuration(animDuration);
                }
            }

        }
    }

    protected void handleRequestError(MelvatiaError error) {

        // 103: the session is no longer valid, the user gets logged out
        if(error.getCode() == 103) {
            // In this branch the views are not restored and no toast is shown; the dialog gets the
            // bus to run the logout.
            UnregisterDialog.create(this, R.string.logout_progressbar_dialog_text, eventBus).show();
        } else {
            // Every recorded view is brought back, whatever its flag, before the error text is
            // toasted.
            restoreViews(true);
            showErrorToast(error);
        }
    }

    protected void showNetworkError(){
        showErrorMessage(getString(R.string.network_error));
    }

    protected void showUnknownError(){
        showErrorMessage(getString(R.string.unknown_error));
    }

    /**
     * Uses one of two modes. With an error view and the loader enabled, the message fades in
     * inline. Otherwise recorded buttons are made visible and input fields re-enabled, whatever
     * their map flags, and the message is toasted.
     */
    protected void showErrorMessage(String message) {
        hideLoader();
        if(mRequestErrorView != null && !loaderDisabled) {
            int animDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
            mErrorText.setText(message);
            mRequestErrorView.setAlpha(0f);
            mRequestErrorView.setVisibility(View.VISIBLE);
            mRequestErrorView.animate().alpha(1.0f).setDuration(animDuration);
        } else {
            if(visibilityMap != null) {
                Iterator<View> iterator = visibilityMap.keySet().iterator();
                while (iterator.hasNext()) {
                    View view = iterator.next();
                    if (view instanceof Button) {
                        view.setVisibility(View.VISIBLE);
                    } else if (view instanceof EditText || view instanceof InputFieldLayout) {
                        view.setEnabled(true);
                    }
                }
            }
            showToast(message);
        }

        // The listener is replaced on each error. It resends lastRequest with the same
        // visibilityMap, so a retry hides the same views again.
        if(mRetryButton != null) {
            mRetryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRequestInProgress(lastRequest, visibilityMap);
                }
            });
        }
    }

    protected void hideLoader()
    {
        if(mLoaderLayout != null){
            mLoaderLayout.setVisibility(View.GONE);
            // Clearing the animation stops the arrow rotation started by showLoader.
            mLoaderArrows.clearAnimation();
        }
    }

    protected void showLoader() {
        if(mLoaderLayout != null && !loaderDisabled) {
            // Starts the rotation only when the loader was hidden, so repeated calls do not
            // restart the animation.
            if(mLoaderLayout.getVisibility() == View.GONE) {
                mLoaderLayout.setVisibility(View.VISIBLE);
                mLoaderArrows.startAnimation(loaderAnimation);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity
        }
        // The home item still falls through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This callback arrives before onResume, so registering here and clearing registerOnResume
        // makes that onResume skip its own register of this activity.
        registerSubscribers();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handled like onActivityResult: registration happens here, and the following onResume
        // skips registering this activity.
        registerSubscribers();
    }

    protected void registerSubscribers() {
        eventBus.register(this);
        registerOnResume = false;
        // The subscriber is added only when onPause has taken it off; the flag is cleared so it is
        // registered once.
        if(subscriber!= null && subscriberNeedsRegister) {
            subscriberNeedsRegister =  false;
            eventBus.register(subscriber);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // this is to prevent double registration in case that a child activity started from this activity as result..
        // when the child activity returns, registration is done from BaseActivity.OnActivityResult.. so when this activity comes to foreground, it shouldn't register
        if(registerOnResume) {
            eventBus.register(this);
        } else {
            // Resets the flag so later resumes register normally again.
            registerOnResume = true;
        }

        // check if the subscriber needs registration.. this can happen if in a previous run time it was unregistered but then user came back to this activity before it was destroyed
        if(subscriber != null && subscriberNeedsRegister) {
            eventBus.register(subscriber);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Otto throws IllegalArgumentException when unregistering an object it does not hold; it
        // is logged and ignored so pausing never fails.
        try{
            eventBus.unregister(this);
        } catch (IllegalArgumentException e) {
            timber.log.Timber.w(e, "%s was not registered", getClass().toString());
        }
        if(subscriber!= null) {
            // The flag is set before unregistering, so the next resume or registerSubscribers call
            // puts the subscriber back.
            subscriberNeedsRegister =  true;
            try {
                eventBus.unregister(subscriber);
            } catch(IllegalArgumentException e) {
                timber.log.Timber.w(e, "%s was not registered", subscriber.getClass().toString());
            }
        }
    }

    /**
     * Builds the subscriber once by reflection through a public constructor taking (Context, Bus),
     * passing this activity and its bus, then registers it.
     */
    protected void initSubscriber(Class<?> subscriberClass) {
        // A later call keeps the existing subscriber and does not register it again.
        if(subscriber != null){
            subscriberNeedsRegister =  false;
            return;
        }

        Class[] parameterTypes = new Class[]{Context.class, Bus.class};
        Object[] parameters = new Object[]{this, eventBus};

        // Any reflection failure is only printed; subscriber stays null, and nothing is
        // registered.
        try {
            subscriber = subscriberClass.getConstructor(parameterTypes).newInstance(parameters);
        } catch(NoSuchMethodException e){
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if(subscriber!= null) {
            subscriberNeedsRegister = false;
            eventBus.register(subscriber);
        }
    }

    /**
     * The same bus the loader and error handling listen on, so posts made through it reach the
     * anonymous subscriber from onCreate.
     */
    public Bus getBus() {
        return eventBus;
    }

    protected void showToast(String output) {
        Toast toast;
        // A null message falls back to the unknown_error string.
        if(output == null) {
            toast = Toast.makeText(this, getString(R.string.unknown_error), Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(this, output, Toast.LENGTH_SHORT);
        }
        showToastWithGravity(toast);
    }

    protected void showErrorToast(MelvatiaError error) {
        // Uses the long duration, with text from the error's string resource.
        Toast toast = Toast.makeText(this, getString(error.getStringResId()), Toast.LENGTH_LONG);
        showToastWithGravity(toast);
    }

    protected void showToastWithGravity(Toast toast) {
        if(toastGravity != Gravity.NO_GRAVITY){
            toast.setGravity(toastGravity, 0, 0);
        }
        toast.show();
    }

    @Override
    public void navigateToActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @Override
    public void navigateToActivityAndFinish(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToActivityForResult(Class<? extends Activity> activity, int requestCode) {
        Intent intent = new Intent(this, activity);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void navigateToActivityAndCleanHistory(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        // Clears the current task so the started activity becomes its only entry and Back does not
        // return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showError(int errorCode) {
        ToastUtils.show(this, errorCode);
    }

    @Override
    public void hideKeyboardAndClearFocus() {
        View view = getCurrentFocus();
        // With no focused view there is no window token, so nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply fonts to views inflated by this
        // activity; it must happen here, before any inflation.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
