/*
 * Binds OwnerProfileActivity's bottom navigation bar and feedback row on top of the base
 * activity's bindings. bind returns an OwnerProfileUnbinder whose constructor runs the base
 * binding first and then fills the two fields. unbind clears the base bindings first and then
 * nulls the two fields.
 */
package com.melvatia.android.withframework.screens.ownerprofile;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

/**
 * Class injecting views into field.
 */
public class OwnerProfileActivity$$ViewBinder<T extends OwnerProfileActivity> extends MelvatiaBaseActivity$$ViewBinder<T>  {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new OwnerProfileActivity$$ViewBinder.OwnerProfileUnbinder<>(target, finder, source);
  }

  /**
   * Binds and clears the owner profile screen's views on top of the base activity's bindings.
   */
  protected static class OwnerProfileUnbinder<T extends OwnerProfileActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {


    protected OwnerProfileUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if the view is missing or is not a BottomNavigationBarView,
      // and the quoted text names the field in that error.
      target.bottomNavigationBarView = finder.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBarView'", BottomNavigationBarView.class);
      target.feedbackView = finder.findRequiredView(source, R.id.owner_profile_feedback, "field 'feedbackView'");
    }

    @Override public void unbind() {
      // Kept in a local so the two fields can still be nulled even if super.unbind() clears
      // this.target.
      T target = this.target;
      super.unbind();
      target.bottomNavigationBarView = null;
      target.feedbackView = null;
    }
  }
}
