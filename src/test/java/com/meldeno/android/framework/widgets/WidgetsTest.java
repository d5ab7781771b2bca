/*
 * Builds the framework widgets from attribute sets inside a themed activity. It checks that a
 * pager built non-swipeable ignores touches until swiping is enabled, and that a layout's helper
 * text shows only while its field has focus. It also checks that a field switches to IME done on
 * focus, and that an image view's tint follows its enabled state.
 */
package com.meldeno.android.framework.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.meldeno.android.framework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final AppCompatActivity activity;

    /**
     * The theme is set on the activity before setup() so that it applies when the activity is
     * created.
     */
    public WidgetsTest() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.melvatia.android.R.style.AppTheme);
        activity = controller.setup().get();
    }

    @Test public void viewPagerNotSwipeableIgnoresTouches() {
        ConfigurableViewPager pager = new ConfigurableViewPager(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.swipeable, "false").build());
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 2; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
        });
        // A single down event at (10, 10) is used both for interception and for touch handling.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        // Enabling swipe at runtime overrides the attribute, and the same event is then handled.
        pager.setSwipeEnabled(true);
        assertTrue(pager.onTouchEvent(down));
    }

    @Test public void helperTextFollowsFocusAndImeDoneOnFocus() {
        TextInputLayout layout = new TextInputLayout(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.helper, "Ten digits").build());
        TextInputEditText field = new TextInputEditText(activity);
        layout.addView(field);
        TextInputEditText other = new TextInputEditText(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.setImeActionDoneOnFocus, "true").build());
        LinearLayout content = new LinearLayout(activity);
        content.addView(layout);
        content.addView(other);
        activity.setContentView(content);

        // The helper text view is taken as the layout's last child, added after the field.
        View helper = layout.getChildAt(layout.getChildCount() - 1);
        assertEquals("Ten digits", ((android.widget.TextView) helper).getText().toString());
        // The helper stays hidden until the field inside the layout gains focus.
        assertEquals(View.INVISIBLE, helper.getVisibility());
        assertTrue(field.requestFocus());
        assertEquals(View.VISIBLE, helper.getVisibility());
        // IME done is not set at construction; it is applied only when the field gains focus.
        assertNotEquals(EditorInfo.IME_ACTION_DONE, other.getImeOptions());
        assertTrue(other.requestFocus());
        // When focus moves to the other field, the helper is hidden again.
        assertEquals(View.INVISIBLE, helper.getVisibility());
        assertEquals(EditorInfo.IME_ACTION_DONE, other.getImeOptions());
    }

    @Test public void tintableImageViewTintsOnStateChange() {
        int list = com.melvatia.android.R.color.abc_primary_text_material_light;
        TintableImageView image = new TintableImageView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.tintColor, "@color/abc_primary_text_material_light").build());
        ColorStateList colors = activity.getResources().getColorStateList(list, activity.getTheme());
        // When disabled, the expected colour is the one the list gives for an empty state set.
        image.setEnabled(false);
        assertEquals(new PorterDuffColorFilter(colors.getColorForState(new int[0], 0), PorterDuff.Mode.SRC_ATOP),
                image.getColorFilter());
        image.setEnabled(true);
        // When enabled, the expected colour is the list's default colour; both filters use
        // SRC_ATOP.
        assertEquals(new PorterDuffColorFilter(colors.getDefaultColor(), PorterDuff.Mode.SRC_ATOP),
                image.getColorFilter());
    }
}
