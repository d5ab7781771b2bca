/*
 * Drives a staged reveal over views owned by a DriverRentalDetailsActivity. The constructor binds
 * every field to the activity's views, so those views must already exist. startReveal turns and
 * fades in the black arrow. When that ends, it reveals the gray circle and then the button, and
 * RevealListener, once the button reveal finishes, slides the explanation, title and icon down
 * into place one after another. resetViews hides all of this again so the sequence can rerun,
 * while the text-arrow, customer-service and pulse methods give separate feedback on the same
 * views.
 */
package com.melvatia.android.ui;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.activities.DriverRentalDetailsActivity;

public class KoolkeyAnimation {

  //TODO: these views should be unbinded
  @BindView(R.id.koolkey_black_arrow)
  ImageView mKoolkeyBlackArrow;
  @BindView(R.id.koolkey_text_arrow)
  RelativeLayout mKoolkeyTextArrowLayout;
  @BindView(R.id.koolkey_word)
  TextView mKoolkeyWord;
  @BindView(R.id.koolkey_white_arrow)
  ImageView mKoolkeyWhiteArrow;
  @BindView(R.id.koolkey_icon)
  ImageView mKoolkeyIcon;
  @BindView(R.id.koolkey_title)
  TextView mKoolkeyTitle;
  @BindView(R.id.koolkey_explanation)
  TextView mKoolkeyExplanation;
  @BindView(R.id.koolkey_gray_circle)
  View mKoolkeyGrayCircle;
  @BindView(R.id.koolkey_button)
  LinearLayout mKoolkeyButton;
  @BindView(R.id.koolkey_button_text)
  TextView mKoolkeyButtonText;
  @BindView(R.id.customer_service_layout)
  RelativeLayout mCustomerServiceLayout;
  /**
   * Used only as start delays for staggering, not as animation lengths.
   */
  @BindInt(android.R.integer.config_mediumAnimTime)
  int mMediumAnimDuration;
  @BindInt(android.R.integer.config_shortAnimTime)
  int mShortAnimDuration;
  @BindDrawable(R.drawable.gradient_koolkey)
  Drawable mKoolkeyBgDrawable;
  @BindColor(R.color.white)
  int mWhiteColor;

  /**
   * Binding throws if any required view is absent, so call this after the activity's content view
   * has been set.
   */
  public KoolkeyAnimation(DriverRentalDetailsActivity activity) {
    ButterKnife.bind(this, activity);
  }

  /**
   * Both calls share the arrow's single ViewPropertyAnimator, so the turn to -180 and the fade-in
   * run together, and the listener fires when they end.
   */
  public void startReveal() {
    mKoolkeyBlackArrow.animate().rotation(-180f);
    mKoolkeyBlackArrow.animate().alpha(1f).setListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {

      }

      @Override public void onAnimationEnd(Animator animation) {
        // Circular reveal needs API 21 or later. Older devices fall back to alpha fades in the
        // else branch.
        if (Build.VERSION.SDK_INT >= 21) {
          // get the center for the clipping circle
          int cx = mKoolkeyGrayCircle.getMeasuredWidth() / 2;
          // The clip centre sits at the view's middle. For a 200x100 view the centre is (100, 50)
          // and the final radius is max(200, 100)/2 = 100.
          int cy = mKoolkeyGrayCircle.getMeasuredHeight() / 2;

          // get the final radius for the clipping circle
          int finalRadius = Math.max(mKoolkeyGrayCircle.getWidth(), mKoolkeyGrayCircle.getHeight()) / 2;

          // create the animator for this view (the start radius is zero)
          Animator grayCircleAnimator =
              ViewAnimationUtils.createCircularReveal(mKoolkeyGrayCircle, cx, cy, 0, finalRadius);

          // make the view visible and start the animation
          mKoolkeyGrayCircle.setVisibility(View.VISIBLE);
          // The circle must be made visible before start, or the reveal would run on a hidden
          // view.
          grayCircleAnimator.start();

          // get the center for the clipping circle
          cx = mKoolkeyButton.getMeasuredWidth() / 2;
          cy = mKoolkeyButton.getMeasuredHeight() / 2;

          // get the final radius for the clipping circle
          finalRadius = Math.max(mKoolkeyButton.getWidth(), mKoolkeyButton.getHeight()) / 2;

          // create the animator for this view (the start radius is zero)
          Animator buttonRevealAnimator =
              ViewAnimationUtils.createCircularReveal(mKoolkeyButton, cx, cy, 0, finalRadius);
          // Starts the button reveal a short duration after the circle's, so it follows the
          // circle.
          buttonRevealAnimator.setStartDelay(mShortAnimDuration);
          buttonRevealAnimator.addListener(new RevealListener());
          buttonRevealAnimator.start();
        } else {
          // Alpha is set to 0 before the view becomes visible, so it fades in rather than flashing
          // at full opacity.
          mKoolkeyGrayCircle.setAlpha(0f);
          mKoolkeyGrayCircle.setVisibility(View.VISIBLE);
          mKoolkeyGrayCircle.animate().alpha(1f);

          mKoolkeyButton.setAlpha(0f);
          mKoolkeyButton.setVisibility(View.VISIBLE);
          // Uses the medium duration as the delay here, where the API 21 path uses the short one.
          // RevealListener then runs the same follow-up on both paths.
          mKoolkeyButton.animate().alpha(1f).setStartDelay(mMediumAnimDuration).setListener(new RevealListener());
        }
      }

      @Override public void onAnimationCancel(Animator animation) {

      }

      @Override public void onAnimationRepeat(Animator animation) {

      }
    });
  }

  /**
   * Returns every staged view to hidden, with the button text transparent, so startReveal can
   * replay from the start. The button is enabled again in case it was disabled.
   */
  public void resetViews() {
    mKoolkeyIcon.setVisibility(View.INVISIBLE);
    mKoolkeyTitle.setVisibility(View.INVISIBLE);
    mKoolkeyExplanation.setVisibility(View.INVISIBLE);
    mKoolkeyGrayCircle.setVisibility(View.INVISIBLE);
    mKoolkeyButton.setVisibility(View.INVISIBLE);
    mKoolkeyButtonText.setAlpha(0f);
    mCustomerServiceLayout.setVisibility(View.INVISIBLE);
    mCustomerServiceLayout.setAlpha(0f);
    if (!mKoolkeyButton.isEnabled()) {
      mKoolkeyButton.setEnabled(true);
    }
  }

  public void showTextArrow() {
    // Already showing, so returning here keeps the fade and turn from starting over.
    if (mKoolkeyWord.getAlpha() == 1f) {
      return;
    }
    mKoolkeyTextArrowLayout.setBackground(mKoolkeyBgDrawable);
    mKoolkeyWord.animate().alpha(1f);
    // The black arrow is reset at once and hidden while the white one turns and fades in over the
    // gradient background.
    mKoolkeyBlackArrow.setRotation(0f);
    mKoolkeyBlackArrow.setAlpha(0f);
    mKoolkeyWhiteArrow.animate().rotation(360f);
    mKoolkeyWhiteArrow.animate().alpha(1f);
  }

  public void hideTextArrow() {
    mKoolkeyTextArrowLayout.setBackgroundColor(mWhiteColor);
    mKoolkeyWord.setAlpha(0f);
    mKoolkeyWhiteArrow.setAlpha(0f);
    // Leaves the white arrow at 180, so the next showTextArrow turns it a half turn from 180 to
    // 360.
    mKoolkeyWhiteArrow.setRotation(180f);
  }

  public void showCustomerService() {
    // Skips this if it is already fully shown. Otherwise it becomes visible at alpha 0 and fades
    // in after a 1000 ms delay.
    if (mCustomerServiceLayout.getAlpha() != 1f) {
      mCustomerServiceLayout.setVisibility(View.VISIBLE);
      mCustomerServiceLayout.animate().alpha(1f).setStartDelay(1000);
    }
  }

  public void pulseButton() {
    // Scales the button from 100% to 105% about its own centre (pivot 0.5, 0.5) over 100 ms.
    ScaleAnimation anim = new ScaleAnimation(1f, 1.05f, 1f, 1.05f,
        ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f);
    anim.setDuration(100);
    mKoolkeyButton.setAnimation(anim);
    anim.start();
  }

  /**
   * Attached to the button reveal on both API paths, so its callbacks run after the circle stage.
   */
  private class RevealListener implements Animator.AnimatorListener {

    @Override public void onAnimationStart(Animator animation) {
      // Shows the button when the animation starts, which the pre-21 path has already done, and
      // fades in its text as the reveal begins.
      mKoolkeyButton.setVisibility(View.VISIBLE);
      mKoolkeyButtonText.animate().alpha(1f);
    }

    @Override public void onAnimationEnd(Animator animation) {
      android.support.v4.view.animation.FastOutLinearInInterpolator interpolator = new android.support.v4.view.animation.FastOutLinearInInterpolator();

      // Title's top is relative to its parent, so an offset of -(top + 100) draws the view 100 px
      // above the parent's top. For example, top 300 gives -400. This line uses the title's top
      // for the explanation as well.
      mKoolkeyExplanation.setTranslationY(-mKoolkeyTitle.getTop() - 100);
      mKoolkeyExplanation.setVisibility(View.VISIBLE);
      mKoolkeyExplanation.animate().translationY(0)
          .setInterpolator(interpolator);

      mKoolkeyTitle.setTranslationY(-mKoolkeyTitle.getTop() - 100);
      mKoolkeyTitle.setVisibility(View.VISIBLE);
      // The delays stagger the arrivals: the explanation first, the title after 100 ms, then the
      // icon after the medium duration.
      mKoolkeyTitle.animate().translationY(0)
          .setInterpolator(interpolator).setStartDelay(100);

      mKoolkeyIcon.setTranslationY(-mKoolkeyIcon.getTop() - 100);
      mKoolkeyIcon.setVisibility(View.VISIBLE);
      mKoolkeyIcon.animate().translationY(0)
          .setInterpolator(interpolator).setStartDelay(mMediumAnimDuration);
    }

    @Override public void onAnimationCancel(Animator animation) {

    }

    @Override public void onAnimationRepeat(Animator animation) {

    }
  }
}
