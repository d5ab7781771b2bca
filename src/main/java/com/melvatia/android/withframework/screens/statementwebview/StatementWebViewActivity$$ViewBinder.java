/*
 * Fills the activity's webView field from the view with id webview when bind() runs, and clears it
 * on unbind(). It extends the base activity's binder, so the constructor binds the base fields
 * first and unbind() releases them first.
 */
package com.melvatia.android.withframework.screens.statementwebview;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class StatementWebViewActivity$$ViewBinder<T extends StatementWebViewActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends StatementWebViewActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails when no view has that id or the view is not a WebView; the string names the field in
      // that error.
      target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
      // The target is read before super.unbind() so it is still at hand to clear webView after the
      // base class has unbound its own fields.
      T target = this.target;

      super.unbind();
      target.webView = null;
    }
  }
}
