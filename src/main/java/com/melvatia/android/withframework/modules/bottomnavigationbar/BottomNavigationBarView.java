/*
 * A vertical LinearLayout that hosts a BottomNavigationView, turns taps into presenter calls and
 * renders the presenter's decisions: selected item, badge dots, enabled items, navigation to other
 * activities and closing the host. The constructor injects the presenter, attaches itself,
 * inflates its layout and binds views, then reads two XML attributes that choose a driver or owner
 * menu and the current screen; a missing value for either throws IllegalStateException.
 * onFinishInflate() then asks the presenter to load the user, which later leads to badge updates.
 * Badges are ImageViews added inside the menu item's own view and found again by a tag built from
 * the item and the current screen.
 */
package com.melvatia.android.withframework.modules.bottomnavigationbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationContract.Screen;
import com.melvatia.android.withframework.modules.bottomnavigationbar.injection.DaggerBottomNavigationBarComponent;

import timber.log.Timber;

import java.lang.reflect.Field;

public class BottomNavigationBarView extends LinearLayout implements BottomNavigationView.OnNavigationItemSelectedListener,
        BottomNavigationContract.View2 {

    /**
     * Filled by ButterKnife.bind in the constructor; null before that and again after the binding
     * is undone.
     */
    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView bottomNavigationView;
    /**
     * Set by injectDependencies(); the constructor uses it right away, so injection has to run
     * first.
     */
    BottomNavigationPresenter presenter;
    /**
     * Loaded once on first use, then handed to every badge ImageView created afterwards.
     */
    Drawable badgeDrawable;
    /**
     * Stays null until setParentActivity(); while null, closeScreen() only logs an error and the
     * presenter is not told to close.
     */
    private Activity parentActivity;

    public BottomNavigationBarView(Context context) {
        this(context, null);
    }

    /**
     * Chains to the three-argument constructor with defStyle 0; this is the constructor
     * LayoutInflater calls when the view is declared in XML.
     */
    public BottomNavigationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // presenter is null until the component fills it, so attachView must come after this call.
        injectDependencies();
        presenter.attachView(this);

        // Attaching to this layout makes the BottomNavigationView a child, which is what lets
        // ButterKnife.bind find it by id on the next line.
        LayoutInflater.from(getContext())
                .inflate(R.layout.widget_bottom_navigation_bar, this, true);
        ButterKnife.bind(this);

        // setOrientation and setBackgroundColor are declared final below, so these constructor
        // calls cannot reach a subclass override.
        setOrientation(VERTICAL);
        super.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.melvatia_white));

        // Only XML inflation supplies attrs; the one-argument constructor passes null, which skips
        // menu inflation and screen selection, leaving the presenter with no current screen.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.BottomNavigationBarView, 0, 0);
            try {
                // Entry 0 of the styleable selects the menu and entry 1 is the screen ordinal,
                // with -1 meaning unset. The menu is inflated first so that setSelectedItem,
                // reached through selectScreen, finds the item ids.
                selectMenu(a.getInteger(0, -1));
                setCurrentScreen(a.getInteger(1, -1));
            } finally {
                // Recycling in finally releases the TypedArray even when either call throws.
                a.recycle();
            }
        }
        // Runs after the menu is inflated, because it walks the existing item views; with no menu
        // there are no items to update.
        disableShiftMode();
        // Registered only after the initial setSelectedItem call, so setup selection happens
        // before any listener is attached.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    /**
     * Final so that the constructor's call cannot dispatch to a subclass; it only forwards to
     * super.
     */
    @Override
    public final void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    @Override
    public final void setOrientation(int orientation) {
        super.setOrientation(orientation);
    }

    /**
     * Pass the parent activity of this view (typically xml layout host).
     * This is used to close the activity when navigating away from a non-home screen.
     *
     * @param parentActivity non-null calling activity.
     */
    public void setParentActivity(Activity parentActivity) {
        this.parentActivity = parentActivity;
    }

    /**
     * Maps 0 to the driver menu and 1 to the owner menu; any other value, including the -1
     * default, throws.
     */
    private void selectMenu(int type) {
        if (type == 0) {
            bottomNavigationView.inflateMenu(R.menu.bottom_navigation_driver);
        } else if (type == 1) {
            bottomNavigationView.inflateMenu(R.menu.bottom_navigation_owner);
        } else {
            throw new IllegalStateException(
                    "The \"app:context\" xml attribute must be set.");
        }
    }

    /**
     * Converts the XML ordinal to a Screen using the enum order HOME, CALENDAR, PROFILE, RENTALS,
     * VEHICLE, so 2 gives PROFILE; -1 or any index of 5 or more throws IllegalStateException.
     */
    private void setCurrentScreen(int index) {
        if (index != -1 && index < Screen.values().length) {
            presenter.selectScreen(Screen.values()[index]);
        } else {
            throw new IllegalStateException(
                    "The \"app:screen\" xml attribute must be set.");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate only runs when this view is inflated from XML, so the user load and the
        // badge chain it starts happen only in that case.
        presenter.onRestart();
    }

    @Override
    public void setHomeBadgeVisible(boolean visible, Screen currentScreen) {
        // The tag embeds the screen name, e.g. bottomNavBar_badge_homeCALENDAR, so showing and
        // hiding address the same badge view only while the current screen is the same.
        updateBadge(R.id.action_home, visible, "bottomNavBar_badge_home" + currentScreen.name());
    }

    @Override
    public void setRentalsBadgeVisible(boolean visible, Screen currentScreen) {
        updateBadge(R.id.action_rentals, visible, "bottomNavBar_badge_driver_rentals" + currentScreen.name());
    }

    /**
     * Both paths are repeatable: showing skips adding when a view with the tag already exists, and
     * hiding does nothing when none does.
     */
    private void updateBadge(int menuItemId, boolean visible, String tag) {
        if (visible) {
            showBadge(menuItemId, tag);
            return;
        }
        hideBadge(menuItemId, tag);
    }

    private void showBadge(int menuItemId, String tag) {
        try {
            // We access the menu item view through the view hierarchy using its idRes, but this is fragile.
            // An update of BottomNavigationView could result in a ClassCastException, so we catch it to avoid crash.
            ViewGroup menuItemNavView = (ViewGroup) bottomNavigationView.findViewById(menuItemId);
            if (menuItemNavView != null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView notificationView = new ImageView(bottomNavigationView.getContext());
                notificationView.setLayoutParams(params);
                notificationView.setBackground(getNotificationDrawable());
                // We set a tag to be able to find the view when we have to remove it
                notificationView.setTag(tag);
                // Translation rather than margins is used, so the badge is shifted from the
                // position the item layout gives it without changing that layout.
                float notificationCircleMarginRight = getBadgeOffsetX(menuItemNavView);
                float notificationCircleMarginTop = getNotificationCircleY();
                notificationView.setTranslationX(notificationCircleMarginRight);
                notificationView.setTranslationY(notificationCircleMarginTop);
                if (menuItemNavView.findViewWithTag(tag) == null) {
                    // Only add the badge if it is not already present.
                    Timber.d("BottomNavigationView: add Badge with tag %s", tag);
                    menuItemNavView.addView(notificationView);
                }
            } else {
                Timber.d("BottomNavigationView child not found for tag [%s]", tag);
            }
        } catch (ClassCastException e) {
            Timber.e(e, "BottomNavigationView item cannot be cast to ViewGroup to add badge for tag [%s]", tag);
        }
    }

    private void hideBadge(int menuItemId, String tag) {
        try {
            ViewGroup menuItemNavView = (ViewGroup) bottomNavigationView.findViewById(menuItemId);
            if (menuItemNavView != null && menuItemNavView.findViewWithTag(tag) != null) {
                // We find the view to remove by its tag
                Timber.d("BottomNavigationView: remove Badge with tag %s", tag);
                menuItemNavView.removeView(menuItemNavView.findViewWithTag(tag));
            } else {
                Timber.d("BottomNavigationView child not found for tag [%s]", tag);
            }
        } catch (ClassCastException e) {
            Timber.e(e, "BottomNavigationView item cannot be cast to ViewGroup to remove badge for tag [%s]", tag);
        }
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so the item reports its natural width even before
     * layout. The result is that width plus 16dp in pixels, e.g. a 48px item at density 2.0 gives
     * 48 + 32 = 80.
     */
    private float getBadgeOffsetX(View menuItemView) {
        menuItemView.measure(0, 0);
        float margin = 16;
        float width = menuItemView.getMeasuredWidth();
        Resources r = bottomNavigationView.getContext().getResources();
        float px = margin * r.getDisplayMetrics().density;
        return px + width;
    }

    /**
     * A fixed 12dp converted to pixels, e.g. 24px at density 2.0; unlike the X offset it does not
     * depend on the item size.
     */
    private float getNotificationCircleY() {
        float margin = 12;
        Resources r = bottomNavigationView.getContext().getResources();
        float px = margin * r.getDisplayMetrics().density;
        return px;
    }

    private Drawable getNotificationDrawable() {
        if (badgeDrawable == null) {
            badgeDrawable =
                    ContextCompat.getDrawable(bottomNavigationView.getContext(), R.drawable.bottom_navigation_notification_badge);
        }
        return badgeDrawable;
    }

    /**
     * Maps each known menu id to one presenter call; an unknown id is logged as a warning instead
     * of being forwarded.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                presenter.onHomeSelected();
                break;
            case R.id.action_search:
                // Search is handled like the home button.
                presenter.onHomeSelected();
                break;
            case R.id.action_calendar:
                presenter.onCalendarSelected();
                break;
            case R.id.action_profile:
                presenter.onProfileSelected();
                break;
            case R.id.action_rentals:
                presenter.onRentalsSelected();
                break;
            case R.id.action_vehicle:
                presenter.onVehicleSelected();
                break;
            default:
                Timber.w(new IllegalArgumentException("Unknown bottom navigation button clicked"));
                return false;
        }
        // Returning false leaves the navbar selection to setSelectedItem().
        return false;
    }

    @Override
    public void setSelectedItem(Screen currentScreen) {
        // Only HOME reaches the default branch among the current enum values; each id used here
        // must exist in the inflated menu.
        switch (currentScreen) {
            case CALENDAR:
                bottomNavigationView.setSelectedItemId(R.id.action_calendar);
                break;
            case PROFILE:
                bottomNavigationView.setSelectedItemId(R.id.action_profile);
                break;
            case RENTALS:
                bottomNavigationView.setSelectedItemId(R.id.action_rentals);
                break;
            case VEHICLE:
                bottomNavigationView.setSelectedItemId(R.id.action_vehicle);
                break;
            default:
                bottomNavigationView.setSelectedItemId(R.id.action_home);
        }
    }

    @Override
    public void setRentalsMenuItemEnabled(boolean enable) {
        // findItem returns null when the inflated menu has no such item, and the call then does
        // nothing.
        MenuItem item = bottomNavigationView.getMenu().findItem(R.id.action_rentals);
        if (item != null) {
            item.setEnabled(enable);
        }
    }

    /**
     * Not part of View2, so the presenter cannot call it; callers need a BottomNavigationBarView
     * reference.
     */
    public void setCalendarMenuItemEnabled(boolean enable) {
        MenuItem item = bottomNavigationView.getMenu().findItem(R.id.action_calendar);
        if (item != null) {
            item.setEnabled(enable);
        }
    }

    @Override
    public void navigateTo(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(getContext(), activityClass);
        // CLEAR_TOP clears activities above an existing instance of the target, and NO_ANIMATION
        // suppresses the transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // NEW_TASK lets startActivity work even when getContext() is not an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    @Override
    public void closeScreen() {
        if (parentActivity != null) {
            // Runs before finish so the presenter can show its loader while the activity goes
            // away.
            presenter.onBeforeClose();
            parentActivity.finish();
        } else {
            Timber.e("You must call setParentActivity() to be able to close the current screen.");
        }
    }

    private void disableShiftMode() {
        // Assumes the menu view is the first child of the BottomNavigationView. The field is
        // looked up on its runtime class; if it is missing or cannot be written, only a warning is
        // logged and the bar keeps its default shifting behaviour.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            // The item views already exist at this point, so each one is switched to non-shifting
            // individually.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                // set once again checked value, so view will be updated
                //noinspection ConstantConditions
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
                Timber.w(e, "Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            Timber.w(e, "Unable to change value of shift mode");
        }
    }

    /**
     * Builds a fresh component on top of the application-wide component and injects this view's
     * members, which must include presenter.
     */
    private void injectDependencies() {
        DaggerBottomNavigationBarComponent.builder()
                .initialize(MelvatiaApplication.getComponent()).build().inject(this);
    }
}
