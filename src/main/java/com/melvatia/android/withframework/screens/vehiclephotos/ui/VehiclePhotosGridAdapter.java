/*
 * Backs a photo grid. setPhotos copies the given list and pads it with placeholder photos of id -1
 * up to four entries. getView recycles cells through a ViewHolder stored in the view's tag. For
 * each cell it hides every view and then shows either the loaded image, plus a main label for the
 * main photo, or, only for a placeholder at position 0, the main-photo placeholder text. setItem
 * and resetItem replace one entry in place and refresh the grid.
 */
package com.melvatia.android.withframework.screens.vehiclephotos.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.melvatia.android.R;
import com.melvatia.android.withframework.models.VehiclePhoto;
import com.melvatia.android.withframework.ui.RoundedCornersTransformation;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import java.util.ArrayList;
import java.util.List;

public class VehiclePhotosGridAdapter extends BaseAdapter {

  @BindDimen(R.dimen.vehicle_photo_gridview_rowHeight) int rowHeight;

  @BindDimen(R.dimen.vehicle_photo_gridview_spacing) int horizontalSpacing;

  @BindDimen(R.dimen.vehicle_photo_placeholder_corner_radius) int placeHolderCornerRadius;

  private final Activity activity;

  private final LayoutInflater inflater;

  private final int itemWidth;

  /**
   * The adapter owns this list; setPhotos copies entries into it instead of keeping the caller's
   * list.
   */
  private List<VehiclePhoto> photos = new ArrayList<>();

  public VehiclePhotosGridAdapter(Activity activity) {
    this.activity = activity;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Fills the @BindDimen fields, so this must run before horizontalSpacing is read on the next
    // lines.
    ButterKnife.bind(this, activity);

    final DisplayMetrics displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    // For example, a 1080 px width with 15 px spacing gives 540 - (15 + 7) = 518, because 15 / 2
    // truncates to 7.
    itemWidth = displayMetrics.widthPixels / 2 - (horizontalSpacing + horizontalSpacing / 2);
  }

  @Override public int getCount() {
    return photos.size();
  }

  @Override public Object getItem(int position) {
    return getItemAt(position);
  }

  public VehiclePhoto getItemAt(int position) {
    return photos.get(position);
  }

  @Override public long getItemId(int position) {
    return getItemAt(position).id();
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    final ViewHolder holder;
    if (convertView != null) {
      holder = (ViewHolder) convertView.getTag();
    } else {
      // New cells get a fixed itemWidth by rowHeight size.
      convertView = inflater.inflate(R.layout.grid_item_vehicle_photo, null);
      convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, rowHeight));
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }

    final VehiclePhoto photo = getItemAt(position);
    // Hiding all three views first clears whatever a recycled cell showed for its previous photo.
    ViewVisibilityAnimator.hideIfVisible(holder.mainPhotoPlaceHolderTextView);
    ViewVisibilityAnimator.hideIfVisible(holder.mainPhotoTextView);
    ViewVisibilityAnimator.hideIfVisible(holder.imageView);

    if (isPlaceholder(photo)) {
      // Placeholders after the first stay blank.
      if (0 == position) {
        ViewVisibilityAnimator.showIfHidden(holder.mainPhotoPlaceHolderTextView);
      }
    } else {
      loadImage(holder.imageView, photo.imageUrl());
      if (photo.isMain()) {
        ViewVisibilityAnimator.showIfHidden(holder.mainPhotoTextView);
      }
    }

    return convertView;
  }

  public void setPhotos(List<VehiclePhoto> newPhotos) {
    photos.clear();
    photos.addAll(newPhotos);

    // For example, one photo gets three placeholders, an empty list gets four, and four or more
    // photos get none.
    if (photos.size() < 4) {
      fillPlaceholders();
    }

    notifyDataSetChanged();
  }

  private void fillPlaceholders() {
    final int placeholdersCount = 4 - photos.size();
    for (int i = 0; i < placeholdersCount; i++) {
      photos.add(createPlaceholder());
    }
  }

  private VehiclePhoto createPlaceholder() {
    return VehiclePhoto.builder()
        .setId(-1)
        .setImageUrl("")
        .setThumbnailUrl("")
        .setIsMain(false)
        .setIsValidated(false)
        .build();
  }

  public boolean isPlaceholder(VehiclePhoto photo) {
    // Any photo whose id is -1 is treated as a placeholder.
    return -1 == photo.id();
  }

  public void loadImage(final ImageView view, final String url) {
    // isDestroyed needs API 17. On older devices, or once the activity is destroyed, nothing loads
    // and the image view stays hidden from getView.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isDestroyed()) {
      final com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transition =
          new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade();
      final RequestOptions options =
          new RequestOptions().placeholder(R.drawable.bg_vehicle_photo_placeholder)
              .transform(new RoundedCornersTransformation(placeHolderCornerRadius));
      com.bumptech.glide.Glide.with(activity)
          .load(url)
          .transition(transition)
          .apply(options)
          .into(view);
      ViewVisibilityAnimator.showIfHidden(view);
    }
  }

  /**
   * The position must be within the current list, or set throws IndexOutOfBoundsException.
   */
  public void setItem(int position, VehiclePhoto photo) {
    photos.set(position, photo);
    notifyDataSetChanged();
  }

  /**
   * Turns the entry back into a placeholder without shrinking the list, so the grid keeps its cell
   * count.
   */
  public void resetItem(int index) {
    photos.set(index, createPlaceholder());
    notifyDataSetChanged();
  }

  static class ViewHolder {
    @BindView(R.id.main_photo_placeholder_text) TextView mainPhotoPlaceHolderTextView;
    @BindView(R.id.main_photo_text) TextView mainPhotoTextView;
    @BindView(R.id.imageview) ImageView imageView;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
