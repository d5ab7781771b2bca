package com.melvatia.android.presenters;

import android.content.Context;

/**
 * Base class for the underlying logic.
 *
 * <p>This class uses generics to declare the type of view that should be attached.
 */
public abstract class BasePresenter<T> {

  private Context context;
  private T view;

  /**
   * Context and view are stored as given; either may be replaced later through the setters.
   */
  public BasePresenter(Context context, T view) {
    setContext(context);
    setView(view);
  }

  /**
   * Lifecycle hooks are empty, so subclasses override only what they need.
   */
  public void start() {

  }

  public void resume() {

  }

  public void pause() {

  }

  public void stop() {

  }

  public void destroy() {

  }

  public void requestPermissionsResult(int requestCode, String[] permissions,
                                        int[] grantResults) {
  }

  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public T getView() {
    return view;
  }

  public void setView(T view) {
    this.view = view;
  }

  /**
   * Returns false unless a subclass overrides it.
   */
  public boolean backPressed() {
    return false;
  }
}
