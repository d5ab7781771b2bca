/*
 * Connects a KoolkeyAnimation to views inside a source, usually an activity. bind reads the
 * Context's Resources and Theme, and Binding's constructor then looks up eleven views and loads a
 * gradient drawable, the white color and the platform's short and medium animation durations into
 * the target. unbind later nulls only those eleven view fields. The drawable, the color and the
 * durations stay behind, and a second unbind throws IllegalStateException.
 */
package com.melvatia.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class KoolkeyAnimation$$ViewBinder<T extends KoolkeyAnimation> implements ViewBinder<T> {
  /**
   * The Theme is passed along so the drawable and color lookups below can resolve theme-dependent
   * resources.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new Binding<T>(target, finder, source, res, theme);
  }

  protected static class Binding<T extends KoolkeyAnimation> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
      this.target = target;

      // Each required lookup throws at once if its id is absent from the source or has the wrong
      // type. The quoted name labels that error.
      target.mKoolkeyBlackArrow = finder.findRequiredViewAsType(source, R.id.koolkey_black_arrow, "field 'mKoolkeyBlackArrow'", ImageView.class);
      target.mKoolkeyTextArrowLayout = finder.findRequiredViewAsType(source, R.id.koolkey_text_arrow, "field 'mKoolkeyTextArrowLayout'", RelativeLayout.class);
      target.mKoolkeyWord = finder.findRequiredViewAsType(source, R.id.koolkey_word, "field 'mKoolkeyWord'", TextView.class);
      target.mKoolkeyWhiteArrow = finder.findRequiredViewAsType(source, R.id.koolkey_white_arrow, "field 'mKoolkeyWhiteArrow'", ImageView.class);
      target.mKoolkeyIcon = finder.findRequiredViewAsType(source, R.id.koolkey_icon, "field 'mKoolkeyIcon'", ImageView.class);
      target.mKoolkeyTitle = finder.findRequiredViewAsType(source, R.id.koolkey_title, "field 'mKoolkeyTitle'", TextView.class);
      target.mKoolkeyExplanation = finder.findRequiredViewAsType(source, R.id.koolkey_explanation, "field 'mKoolkeyExplanation'", TextView.class);
      // Looked up as a plain View with no cast, since the animation only needs measuring,
      // visibility and circular reveal on it.
      target.mKoolkeyGrayCircle = finder.findRequiredView(source, R.id.koolkey_gray_circle, "field 'mKoolkeyGrayCircle'");
      target.mKoolkeyButton = finder.findRequiredViewAsType(source, R.id.koolkey_button, "field 'mKoolkeyButton'", LinearLayout.class);
      target.mKoolkeyButtonText = finder.findRequiredViewAsType(source, R.id.koolkey_button_text, "field 'mKoolkeyButtonText'", TextView.class);
      target.mCustomerServiceLayout = finder.findRequiredViewAsType(source, R.id.customer_service_layout, "field 'mCustomerServiceLayout'", RelativeLayout.class);
      // Loaded once at bind time and kept in the target, so later background swaps reuse this
      // drawable instead of loading it again.
      target.mKoolkeyBgDrawable = Utils.getDrawable(res, theme, R.drawable.gradient_koolkey);
      target.mWhiteColor = Utils.getColor(res, theme, R.color.white);
      // The platform's standard durations. The animation uses them as start delays so that its
      // steps are staggered.
      target.mShortAnimDuration = res.getInteger(android.R.integer.config_shortAnimTime);
      target.mMediumAnimDuration = res.getInteger(android.R.integer.config_mediumAnimTime);
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against clearing twice, since target is nulled below on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mKoolkeyBlackArrow = null;
      target.mKoolkeyTextArrowLayout = null;
      target.mKoolkeyWord = null;
      target.mKoolkeyWhiteArrow = null;
      target.mKoolkeyIcon = null;
      target.mKoolkeyTitle = null;
      target.mKoolkeyExplanation = null;
      target.mKoolkeyGrayCircle = null;
      target.mKoolkeyButton = null;
      target.mKoolkeyButtonText = null;
      target.mCustomerServiceLayout = null;

      this.target = null;
    }
  }
}
