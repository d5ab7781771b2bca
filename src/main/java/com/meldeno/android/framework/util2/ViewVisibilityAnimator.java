package com.meldeno.android.framework.util2;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Animates view visibility constructs.
 */
public class ViewVisibilityAnimator
{
   private static final Interpolator fastOutSlowInInterpolator = new android.support.v4.view.animation.FastOutSlowInInterpolator();
   private static final Interpolator linearOutSlowInInterpolator = new android.support.v4.view.animation.LinearOutSlowInInterpolator();

   /**
    * Shows the given view immediately if it is not already visible.
    *
    * @see #fadeIn(View)
    *
    * @param view the view to show
    */
   public static void showIfHidden(View view)
   {
      // Alpha is left untouched, so a view last hidden by fadeOut can become VISIBLE while still
      // transparent.
      if (!isVisible(view))
      {
         view.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Fades the view in over a period of two hundred milliseconds.
    *
    * @param view the view to set {@link android.view.View#VISIBLE}
    */
   public static void fadeIn(View view)
   {
      // The starting alpha is not reset, so the fade runs from the view's current alpha; VISIBLE
      // is only set in the listener's onAnimationStart(View) callback.
      ViewCompat
         .animate(view)
         .alpha(1.0F)
         .setDuration(200L)
         .setInterpolator(fastOutSlowInInterpolator)
         .setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override public void onAnimationStart(View view)
            {
               view.setVisibility(View.VISIBLE);
            }
         })
         .start();
   }

   /**
    * Hides the given view immediately if it is not already gone.
    *
    * @see #fadeOut(android.view.View, int)
    *
    * @param view the view to hide
    */
   public static void hideIfVisible(View view)
   {
      // INVISIBLE counts as not gone, so such a view is switched to GONE as well.
      if (!isGone(view))
      {
         view.setVisibility(View.GONE);
      }
   }

   /**
    * Fades the view out over a period of two hundred milliseconds, then sets the given visibility.
    *
    * @param view the view to hide
    * @param visibility the visibility to set once the animation ends
    */
   public static void fadeOut(View view, final int visibility)
   {
      // Any int is passed through to setVisibility; passing VISIBLE would leave a visible but
      // fully transparent view.
      ViewCompat
         .animate(view)
         .alpha(0.0F)
         .setDuration(200L)
         .setInterpolator(linearOutSlowInInterpolator)
         .setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override public void onAnimationEnd(View view)
            {
               view.setVisibility(visibility);
            }
         })
         .start();
   }

   /**
    * Returns true if the specified view is set to {@link android.view.View#VISIBLE}. Otherwise,
    * returns false if set to {@link android.view.View#GONE} or {@link android.view.View#INVISIBLE}.
    *
    * @param view the view to test
    */
   public static boolean isVisible(View view)
   {
      return view.getVisibility() == View.VISIBLE;
   }

   /**
    * Returns true if the specified view is set to {@link android.view.View#GONE}. Otherwise,
    * returns false if set to {@link android.view.View#INVISIBLE} or {@link android.view.View#VISIBLE}.
    *
    * @param view the view to test
    */
   public static boolean isGone(View view)
   {
      return view.getVisibility() == View.GONE;
   }

   /**
    * Shows the given view immediately; same as {@link #showIfHidden(View)}.
    */
   public static void show(View view)
   {
      showIfHidden(view);
   }

   /**
    * Hides the given view immediately; same as {@link #hideIfVisible(View)}.
    */
   public static void hide(View view)
   {
      hideIfVisible(view);
   }

   /**
    * Sets the given visibility immediately, without animation.
    */
   public static void hide(View view, int visibility)
   {
      view.setVisibility(visibility);
   }
}
