/*
 * Binds RegisterActivity's progress bar, pager and title views by resource id after the base
 * binding's constructor has run, and clears the three fields again on unbind.
 * findRequiredViewAsType throws if a view is missing or has another type, so the layout must
 * contain all three ids.
 */
package com.melvatia.android.withframework.screens.register;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;
import com.meldeno.android.framework.widgets.ConfigurableViewPager;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RegisterActivity$$ViewBinder.RegisterViewBinding<>(target, finder, source);
    }

    protected static class RegisterViewBinding<T extends RegisterActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
        protected RegisterViewBinding(T target, Finder finder, Object source) {
            super(target, finder, source);
            target.registerProgressBar = finder.findRequiredViewAsType(source, R.id.register_progressbar, "field 'registerProgressBar'", ProgressBar.class);
            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ConfigurableViewPager.class);
            target.titleTextView = finder.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
        }

        @Override
        public void unbind() {
            // Taken before super.unbind() so the three fields can still be nulled even if the base
            // unbinder drops its own reference to the target.
            RegisterActivity target = (RegisterActivity) this.target;
            super.unbind();
            target.registerProgressBar = null;
            target.viewPager = null;
            target.titleTextView = null;
        }
    }
}
