/*
 * Shows a vehicle's photos in a grid and forwards taps to the presenter, which drives the screen
 * back through the View methods. The component built from the vehicle id injects the presenter,
 * and setUpPresenter attaches this activity as its view. Upload feedback is per grid position: a
 * preview and overlay appear, a progress bar advances, then the overlay gives way to the finished
 * photo, or the cell is reset on failure. PhotoCaptureRequester is made in onCreate, serves
 * capture requests and is cleaned up in onDestroy.
 */
package com.melvatia.android.withframework.screens.vehiclephotos;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.VehiclePhoto;
import com.melvatia.android.withframework.modules.photocapture.PhotoCaptureRequester;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.vehiclephotos.di.DaggerVehiclePhotosComponent;
import com.melvatia.android.withframework.screens.vehiclephotos.di.VehiclePhotoIdModule;
import com.melvatia.android.withframework.screens.vehiclephotos.di.VehiclePhotosComponent;
import com.melvatia.android.withframework.screens.vehiclephotos.ui.VehiclePhotoActionsDialog;
import com.melvatia.android.withframework.screens.vehiclephotos.ui.VehiclePhotosGridAdapter;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import java.io.File;
import java.util.List;

import rx.Subscriber;

public class VehiclePhotosActivity extends MelvatiaBaseActivity<VehiclePhotosContract.Presenter, AppComponentScope>
    implements VehiclePhotosContract.View, AdapterView.OnItemClickListener {

  @BindView(R.id.photos_grid) GridView photosGridView;

  // Filled from the intent extras by VehiclePhotosActivity$$ExtraInjector.
  Integer vehicleId;

  /**
   * Filled by the members injector from the component's provider; setUpPresenter hands it to the
   * base class and attaches this view.
   */
  VehiclePhotosPresenter presenter;

  private VehiclePhotosGridAdapter gridAdapter;

  private PhotoCaptureRequester photoCapture;

  @Override
  protected void injectComponent(AppComponentScope component) {
    // The cast holds because buildComponent returns the VehiclePhotosComponent made by
    // createComponent.
    injectPresenterView((VehiclePhotosComponent) component);
  }

  @Override
  protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
    return createComponent(appComponent, activityHolder);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((VehiclePhotosComponent) getComponent()).inject(this);
    // Created here and released in onDestroy; requestPhotoCapture delegates to it.
    photoCapture = new PhotoCaptureRequester(this);
    setDisplayHomeAsUp(true);
    gridAdapter = new VehiclePhotosGridAdapter(this);
    // With this activity as the item click listener, onItemClick receives adapter positions that
    // match the presenter's positions.
    photosGridView.setAdapter(gridAdapter);
    photosGridView.setOnItemClickListener(this);
  }

  protected VehiclePhotosComponent createComponent(AppComponent appComponent, ActivityHolder activityHolder) {
    // Whatever vehicleId holds when the component is built is passed into VehiclePhotoIdModule.
    return DaggerVehiclePhotosComponent.builder()
        .setAppModule(activityHolder)
        .setAppComponent(appComponent)
        .setIdModule(new VehiclePhotoIdModule(vehicleId))
        .build();
  }

  protected void injectPresenterView(VehiclePhotosComponent component) {
    component.inject(this);
  }

  @Override
  protected void setUpPresenter() {
    setPresenter(presenter);
    presenter.attachView(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_vehicle_photos;
  }

  @Override
  public void showPhotoCount(int photoCount) {
    // The count both picks the plural form and fills the format argument, so 1 and 3 can give
    // different quantity strings.
    setTitle(getResources().getQuantityString(R.plurals.vehicle_photos_title_count, photoCount, photoCount));
  }

  @Override
  public void showPhotos(List<VehiclePhoto> photos) {
    gridAdapter.setPhotos(photos);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    VehiclePhoto photoAt = gridAdapter.getItemAt(position);
    // A placeholder cell starts a capture for that position; a real photo opens the actions for
    // that photo.
    if (gridAdapter.isPlaceholder(photoAt)) {
      ((VehiclePhotosContract.Presenter) getPresenter()).onPhotoClick(position);
    } else {
      ((VehiclePhotosContract.Presenter) getPresenter()).onPhotoSelected(photoAt);
    }
  }

  @Override
  public void showPhotoActions(VehiclePhoto photo) {
    // The dialog is given the presenter, so actions chosen there reach it directly.
    VehiclePhotoActionsDialog.create(this, (VehiclePhotosContract.Presenter) getPresenter(), photo).show();
  }

  @Override
  public void requestPhotoCapture(boolean allowChooser, boolean highQuality, Subscriber<File> subscriber) {
    photoCapture.requestPhoto(allowChooser, highQuality, subscriber);
  }

  @Override
  public void showUploadPreview(int position, File image) {
    // The preview loads from the file's URI string into the cell's image view before the overlay
    // and progress bar are shown.
    ImageView imageView = (ImageView) getChildView(position).findViewById(R.id.imageview);
    gridAdapter.loadImage(imageView, image.toURI().toString());

    ViewVisibilityAnimator.showIfHidden(getUploadOverlay(position));
    ViewVisibilityAnimator.showIfHidden(getUploadProgressBar(position));
  }

  @Override
  public void showUploadProgress(int position, int progress) {
    ProgressBar progressBar = getUploadProgressBar(position);
    ViewVisibilityAnimator.showIfHidden(progressBar);
    progressBar.setProgress(progress);
  }

  @Override
  public void hideUploadOverlay(int position) {
    // Only the progress bar goes and the added label fades in; the overlay stays until the
    // callback posted by showDelayedPhotoAdded fades it out.
    ViewVisibilityAnimator.fadeOut(getUploadProgressBar(position), View.GONE);
    ViewVisibilityAnimator.fadeIn(getChildView(position).findViewById(R.id.added_textview));
  }

  @Override
  public void showDelayedPhotoAdded(int duration, int position, VehiclePhoto photo) {
    // A no-argument Handler posts to the current thread's looper. After duration milliseconds the
    // overlay fades out and the adapter item is replaced with the uploaded photo.
    new Handler().postDelayed(() -> {
      ViewVisibilityAnimator.fadeOut(getUploadOverlay(position), View.GONE);
      gridAdapter.setItem(position, photo);
    }, duration);
  }

  @Override
  public void removePhotoAt(int position) {
    ViewVisibilityAnimator.hideIfVisible(getUploadOverlay(position));
    // Used when an upload fails: hides the cell's overlay and has the adapter reset that item.
    gridAdapter.resetItem(position);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    photoCapture.cleanUp();
  }

  /**
   * getChildAt counts attached child views, so the adapter position is offset by the grid's first
   * visible position. A cell outside the attached range has no child view.
   */
  private View getChildView(int position) {
    // For example, adapter position 12 with first visible position 9 maps to child index 3.
    return photosGridView.getChildAt(position - photosGridView.getFirstVisiblePosition());
  }

  private View getUploadOverlay(int position) {
    return getChildView(position).findViewById(R.id.upload_overlay);
  }

  private ProgressBar getUploadProgressBar(int position) {
    return (ProgressBar) getChildView(position).findViewById(R.id.upload_progressbar);
  }
}
