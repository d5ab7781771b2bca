/*
 * Shows one ImageView per page for a list of image URLs. instantiateItem creates a center-cropped
 * view, starts a Glide load that shows a vehicle placeholder until the image arrives, and adds the
 * view to the container. destroyItem removes it again. Because the page key is the view itself,
 * isViewFromObject is a plain identity check.
 */
package com.melvatia.android.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvatia.android.R;

import java.util.List;

public class VehiclePhotoPagerAdapter extends PagerAdapter
{
    private Context context;
    private List<String> imageUrls;

    public VehiclePhotoPagerAdapter(Context context, List<String> imageUrls)
    {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_placeholder_vehicle);
        Glide.with(context).load(imageUrls.get(position)).apply(options).into(view);

        // Inserting at index 0 puts the page first among the container's children.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((ImageView) object);
    }

    @Override
    public int getCount()
    {
        // The count follows the list's current size, so the list must not be null.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
