/*
 * Loads a vehicle's photos from VehicleRepository and turns view events into repository calls,
 * with inner subscribers carrying each result back to the view. A capture at a placeholder
 * position adds that position to uploadingPositions. While that set is non-empty, further taps are
 * ignored, and the position leaves it when its upload completes or fails. photoCount is set from
 * each loaded list and grows by one per completed upload. Setting the main photo and deleting both
 * use DeleteSubscriber, which reloads the list on success.
 */
package com.melvatia.android.withframework.screens.vehiclephotos;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.models.VehiclePhoto;
import com.melvatia.android.withframework.modules.photocapture.PhotoCaptureSubscriber;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.MelvatiaView;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VehiclePhotosPresenter extends MelvatiaPresenter<VehiclePhotosContract.View>

    implements VehiclePhotosContract.Presenter {

  private final VehicleRepository repository;

  private final Integer vehicleId;

  /**
   * Grid positions with an upload in flight; hasPendingUploads is true while any remain.
   */
  private Set<Integer> uploadingPositions = new HashSet<>();

  private int photoCount;

  VehiclePhotosPresenter(VehicleRepository repository, Integer vehicleId,  AnalyticsTracker analyticsTracker) {
    super(analyticsTracker);
    this.repository = repository;
    this.vehicleId = vehicleId;
  }

  @Override
  public void onRestart() {
    super.onRestart();
    // The list reloads on every restart, and LoadPhotosSubscriber hides the loader when loading
    // completes.
    getView().showLoader();
    loadPhotos();
  }

  private void loadPhotos() {
    repository.getPhotos(vehicleId, new LoadPhotosSubscriber());
  }

  @Override
  public void onPhotoClick(int position) {
    if (!hasPendingUploads()) {
      // The chooser is allowed and high quality is off; the subscriber keeps the tapped position
      // for the upload.
      getView().requestPhotoCapture(true, false, new CaptureSubscriber(getView(), position));
    }
  }

  @Override
  public void onPhotoSelected(VehiclePhoto photo) {
    if (!hasPendingUploads()) {
      getView().showPhotoActions(photo);
    }
  }

  @Override
  public void onMainPhotoSet(VehiclePhoto photo) {
    getView().showLoader();

    // A new photo copies the id, both URLs and the validation flag, with the main flag set true,
    // and is sent as an update.
    photo = VehiclePhoto.builder()
        .setId(photo.id())
        .setImageUrl(photo.imageUrl())
        .setThumbnailUrl(photo.thumbnailUrl())
        .setIsMain(true)
        .setIsValidated(photo.isValidated())
        .build();

    repository.updatePhoto(vehicleId, photo, new DeleteSubscriber());
  }

  @Override
  public void onPhotoDelete(VehiclePhoto photo) {
    getView().showLoader();
    repository.removeItem(vehicleId, photo.id(), new DeleteSubscriber());
  }

  private void onUploadFailed(int position) {
    // Freeing the position lets taps through again before the cell is reset.
    uploadingPositions.remove(position);
    getView().showMessage(R.string.unknown_error);
    getView().removePhotoAt(position);
  }

  private boolean hasPendingUploads() {
    return !uploadingPositions.isEmpty();
  }

  class LoadPhotosSubscriber extends LoggingSubscriber {

    @Override public void onNext(Object o) {
      // The list is cast unchecked, and its items are used as VehiclePhoto.
      handlePhotos((List) o);
    }

    public void handlePhotos(List<VehiclePhoto> photos) {
      super.onNext(photos);
      photoCount = photos.size();
      getView().showPhotoCount(photoCount);
      getView().showPhotos(photos);
    }

    @Override public void onCompleted() {
      super.onCompleted();
      getView().hideLoader();
    }
  }

  class CaptureSubscriber extends PhotoCaptureSubscriber {

    private final int position;

    CaptureSubscriber(MelvatiaView view, int position) {
      super(view);
      this.position = position;
    }

    @Override public void onNext(File o) {
      onImageReceived((File) o);
    }

    @Override public void onImageReceived(File image) {
      // The position is marked before the upload starts, so taps are blocked from here on.
      uploadingPositions.add(position);
      getView().showUploadPreview(position, image);
      repository.uploadPhoto(vehicleId, image, new ProgressSubscriber(position), new UploadSubscriber(position));
    }
  }

  class ProgressSubscriber extends LoggingSubscriber {

    private final int position;

    ProgressSubscriber(int position) {
      this.position = position;
    }

    @Override public void onNext(Object o) {
      handleProgress((Integer) o);
    }

    public void handleProgress(Integer progress) {
      super.onNext(progress);
      getView().showUploadProgress(position, progress);
    }
  }

  class UploadSubscriber extends LoggingSubscriber {

    private final int position;

    UploadSubscriber(int position) {
      this.position = position;
    }

    @Override public void onNext(Object o) {
      handlePhoto((VehiclePhoto) o);
    }

    @Override
    public void onErrorBegin() {
      super.onErrorBegin();
      onUploadFailed(position);
    }

    public void handlePhoto(VehiclePhoto photo) {
      super.onNext(photo);
      // The uploaded photo replaces the cell 2000 ms later, through the view's delayed post.
      getView().showDelayedPhotoAdded(2000, position, photo);
    }

    @Override public void onCompleted() {
      super.onCompleted();
      uploadingPositions.remove(position);
      // For example, 5 loaded photos plus one completed upload titles the screen with 6.
      photoCount++;
      getView().hideUploadOverlay(position);
      getView().showPhotoCount(photoCount);
    }
  }

  class DeleteSubscriber extends LoggingSubscriber<Void> {

    @Override
    public void onErrorBegin() {
      super.onErrorBegin();
      getView().hideLoader();
      getView().showMessage(R.string.unknown_error);
    }

    @Override public void onCompleted() {
      super.onCompleted();
      // The loader is shown again for the reload, and LoadPhotosSubscriber hides it when loading
      // finishes.
      getView().showLoader();
      loadPhotos();
    }
  }
}
