/*
 * Shows a dialog of actions for one vehicle photo. The constructor inflates the actions layout,
 * sets it as the dialog's view and binds it. It hides the set-as-main action when the photo is
 * already the main one. Each click handler passes the stored photo to the presenter and then
 * dismisses the dialog. Instances are obtained through create.
 */
package com.melvatia.android.withframework.screens.vehiclephotos.ui;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.VehiclePhoto;
import com.melvatia.android.withframework.screens.vehiclephotos.VehiclePhotosContract;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

public class VehiclePhotoActionsDialog extends AlertDialog {

  @BindView(R.id.action_set_as_main) TextView setAsMainTextView;

  private VehiclePhotosContract.Presenter listener;

  private VehiclePhoto photo;

  private VehiclePhotoActionsDialog(Context context,
                                    VehiclePhotosContract.Presenter listener,
                                    VehiclePhoto photo) {
    super(context);
    this.listener = listener;
    this.photo = photo;
    final LayoutInflater factory =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    final LinearLayout view = (LinearLayout) factory.inflate(R.layout.dialog_vehicle_photo_actions,
        null);
    setView(view);
    // Binding must follow inflation, because the isMain check below needs setAsMainTextView to be
    // non-null.
    ButterKnife.bind(this, view);

    if (photo.isMain()) {
      ViewVisibilityAnimator.hideIfVisible(setAsMainTextView);
    }
  }

  public static VehiclePhotoActionsDialog create(Context context,
                                                 VehiclePhotosContract.Presenter listener,
                                                 VehiclePhoto photo) {
    return new VehiclePhotoActionsDialog(context, listener, photo);
  }

  /**
   * The presenter is told before dismiss, so the photo is reported even though the dialog closes
   * right after.
   */
  @OnClick(R.id.action_set_as_main) public void onSetAsMainActionClicked() {
    listener.onMainPhotoSet(photo);
    dismiss();
  }

  @OnClick(R.id.action_delete) public void onDeleteActionClicked() {
    listener.onPhotoDelete(photo);
    dismiss();
  }
}
