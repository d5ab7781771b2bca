/*
 * Pairs the view and presenter of the vehicle photo screen. The presenter calls View methods to
 * show the count and photos, request captures and report per-position upload progress. The
 * Presenter methods take the view's taps and the chosen photo actions. Positions are grid adapter
 * positions.
 */
package com.melvatia.android.withframework.screens.vehiclephotos;

import com.melvatia.android.withframework.models.VehiclePhoto;
import com.melvatia.android.withframework.screens.MelvatiaView;
import com.meldeno.android.framework.BasePresenter;

import java.io.File;
import java.util.List;

import rx.Subscriber;

public interface VehiclePhotosContract {

  interface View extends MelvatiaView<Presenter> {

    void showPhotoCount(int photoCount);

    void showPhotos(List<VehiclePhoto> photos);

    /**
     * The subscriber receives the captured file.
     */
    void requestPhotoCapture(boolean allowChooser, boolean highQuality, Subscriber<File> image);

    void showUploadPreview(int position, File image);

    void showUploadProgress(int position, int progress);

    void hideUploadOverlay(int position);

    void showDelayedPhotoAdded(int duration, int position, VehiclePhoto image);

    void showPhotoActions(VehiclePhoto photo);

    void removePhotoAt(int position);
  }

  interface Presenter extends com.meldeno.android.framework.Presenter<View> {

    void onPhotoClick(int position);

    void onPhotoSelected(VehiclePhoto photo);

    void onMainPhotoSet(VehiclePhoto photo);

    void onPhotoDelete(VehiclePhoto photo);
  }
}
