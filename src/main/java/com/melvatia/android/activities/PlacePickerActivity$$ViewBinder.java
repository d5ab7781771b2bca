/*
 * Binds PlacePickerActivity's views and listeners on top of the base activity binding. bind()
 * returns a PlacePickerBoundViews whose constructor looks up each view, fills the target's fields
 * and routes editor, text and click events to the target's handler methods. The views that carry
 * listeners, and the text watcher, are kept in fields so unbind() can detach exactly those
 * listeners and then clear the target's fields.
 */
package com.melvatia.android.activities;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melvatia.android.R;

/**
 * Target class: com.melvatia.android.activities.PlacePickerActivity
 */
public class PlacePickerActivity$$ViewBinder<T extends PlacePickerActivity> extends BaseActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new PlacePickerBoundViews<>(target, finder, source);
  }

  protected static class PlacePickerBoundViews<T extends PlacePickerActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {

    /**
     * Kept only so unbind() can remove what the constructor attached; the watcher has to be this
     * same instance for removeTextChangedListener to find it.
     */
    private View placeInputView;
    private TextWatcher placeInputWatcher;
    private View clearIconView;
    private View backArrowView;

    protected PlacePickerBoundViews(final T target, final Finder finder, Object source) {
      super(target, finder, source);
      View view;
      // field 'mPlaceInput' and method 'onEditorAction' and method 'onAfterTextChanged'
      view = finder.findRequiredView(source, R.id.place_input, "field 'mPlaceInput', method 'onEditorAction', and method 'onAfterTextChanged'");
      // findRequiredView throws with the quoted description if the layout has no such id; castView
      // then checks that the view fits the field's type.
      target.mPlaceInput = finder.castView(view, R.id.place_input, "field 'mPlaceInput'");
      placeInputView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          // The callback's view is cast to AutoCompleteTextView to match the handler's parameter,
          // and the handler's boolean is returned, so true marks the action as consumed.
          return target.onEditorAction(finder.<AutoCompleteTextView>castParam(p0, "onEditorAction", 0, "onEditorAction", 0), p1, p2);
        }
      });
      // Only afterTextChanged forwards to the target; the other two callbacks are required by the
      // interface and do nothing.
      placeInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
          target.onAfterTextChanged(p0);
        }
      };
      ((TextView) view).addTextChangedListener(placeInputWatcher);
      // field 'mPlaceClearIcon' and method 'clearPlaceInput'
      view = finder.findRequiredView(source, R.id.place_clear_icon, "field 'mPlaceClearIcon' and method 'clearPlaceInput'");
      target.mPlaceClearIcon = finder.<ImageView>castView(view, R.id.place_clear_icon, "field 'mPlaceClearIcon'");
      clearIconView = view;
      // The debouncing listener drops a click that arrives before the previous click's re-enable
      // has run, so a double tap calls clearPlaceInput only once.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearPlaceInput();
        }
      });
      // field 'mDividerPreLollipop'
      view = finder.findRequiredView(source, R.id.shadow_pre_lollipop, "field 'mDividerPreLollipop'");
      target.mDividerPreLollipop = view;
      // field 'mRecyclerView'
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.places_list, "field 'mRecyclerView'", RecyclerView.class);
      // method 'onBackArrowClicked'
      view = finder.findRequiredView(source, R.id.back_arrow, "method 'onBackArrowClicked'");
      backArrowView = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onBackArrowClicked();
        }
      });
    }

    @Override
    public void unbind() {
      // Listeners are removed through the saved views rather than the target's fields, because
      // those fields are nulled just before.
      T target = this.target;
      super.unbind();
      target.mPlaceInput = null;
      target.mPlaceClearIcon = null;
      target.mDividerPreLollipop = null;
      target.mRecyclerView = null;
      ((TextView) placeInputView).setOnEditorActionListener(null);
      ((TextView) placeInputView).removeTextChangedListener(placeInputWatcher);
      placeInputWatcher = null;
      placeInputView = null;
      clearIconView.setOnClickListener(null);

      clearIconView = null;
      backArrowView.setOnClickListener(null);

      backArrowView = null;
    }

  }

}
