/*
 * A full-screen editing panel that inflates its layout into itself, fills its parent and serves as
 * the presenter's screen. Toolbar navigation cancels, and the OK menu item submits the field's
 * text through the presenter. Dismissal is forwarded to the module, which detaches this view. The
 * presenter receives this view as its screen only in onAttachedToWindow. The module therefore adds
 * the view to its parent before calling show.
 */
package com.melvatia.android.withframework.modules.fullscreenedittext;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar;

import rx.Subscriber;
import rx.Subscription;

public class FullScreenEditTextView extends RelativeLayout implements FullScreenEditTextContract.Screen {
  private FullScreenEditTextPresenter presenter;
  /**
   * Set by the module's constructor. Dismiss dereferences it, so the view must belong to a module
   * before dismissal is triggered.
   */
  private FullScreenEditTextModule module;

  @BindView(R.id.edit_text_layout) ViewGroup editTextLayout;
  @BindView(R.id.edit_text) EditText editText;
  @BindView(R.id.toolbar) MelvatiaToolbar toolbar;

  public FullScreenEditTextView(Activity context, FullScreenEditTextPresenter presenter) {
    super(context);

    this.presenter = presenter;

    initialize();
  }

  private void initialize() {
    LayoutInflater.from(getContext()).inflate(R.layout.widget_edit_text, this, true);
    // Binding must follow inflation, because the required lookups search the children that were
    // just added.
    ButterKnife.bind(this);

    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.melvatia_white));
    // MATCH_PARENT in both directions makes the panel cover the whole parent it is added to.
    setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    setupToolbar();
  }

  private boolean onMenuItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == R.id.action_ok) {
      // The raw text is passed on; the presenter trims it before emitting.
      presenter.onSubmit(editText.getText().toString());
      return true;
    } else {
      // Returning false reports that the item was not handled here.
      return false;
    }
  }

  private void setupToolbar() {
    toolbar.applyNavigationIcon(0);
    toolbar.setNavigationOnClickListener(view -> presenter.onCancel());

    // don't inflate menu twice
    if (!toolbar.getMenu().hasVisibleItems()) {
      toolbar.inflateMenu(R.menu.menu_edit_text_toolbar);
      // The click listener is installed only together with the menu. A toolbar whose menu already
      // has visible items keeps its existing listener.
      toolbar.setOnMenuItemClickListener(menuItem -> onMenuItemSelected(menuItem));
    }
  }

  public void show(String title, String text, String hint) {
    presenter.show(title, text, hint);
  }

  @Override
  public void showContent(String text, String hint) {
    editText.setText(text);
    editText.setHint(hint);
  }

  @Override
  public void setupToolbarTitle(String title) {
    toolbar.setTitle(title);
  }

  public Subscription subscribe(Subscriber<String> subscriber) {
    return presenter.subscribe(subscriber);
  }

  @Override
  public void dismiss() {
    module.dismiss();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.attachScreen(this);
    // Runs on every attach, so each time the panel is shown the field takes focus and the keyboard
    // is requested.
    presenter.onAttached();
  }

  @Override
  public void showKeyboard() {
    editText.requestFocus();
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // toggleSoftInput flips the keyboard's visibility rather than only opening it, using
    // SHOW_IMPLICIT as the show flag.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
  }

  public void setFullScreenEditTextModule(FullScreenEditTextModule module) {
    this.module = module;
  }
}
