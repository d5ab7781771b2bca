/*
 * Supplies rows to an AdapterView from a fixed list of eleven license entries, each a name and a
 * link, built in the constructor. getView reuses a recycled row by reading the ViewHolder stored
 * in its tag, or else inflates list_item_license and stores a new holder as that tag. It then
 * fills both text views from getLicense. Nothing adds to or removes from the list after
 * construction, so getCount stays at eleven.
 */
package com.melvatia.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.models.License;

import java.util.ArrayList;

public class LicensesAdapter extends BaseAdapter
{
    private Context context;

    /**
     * Entry order here is the display order; position 0 is the first entry added in the
     * constructor.
     */
    private ArrayList<License> licenses = new ArrayList<>();

    public LicensesAdapter(Context context)
    {
        this.context = context;

        licenses.add(new License("Retrofit", "square.github.io/retrofit"));
        licenses.add(new License("Otto", "square.github.io/otto"));
        licenses.add(new License("Butter Knife", "jakewharton.github.io/butterknife"));
        licenses.add(new License("Picasso", "square.github.io/picasso"));
        licenses.add(new License("ViewPagerIndicator", "viewpagerindicator.com"));
        licenses.add(new License("Recyclerview-stickyheaders", "eowise.github.io/recyclerview-stickyheaders"));
        licenses.add(new License("Android-ObservableScrollView", "github.com/ksoichiro/Android-ObservableScrollView"));
        licenses.add(new License("TimesSquare for Android", "github.com/square/android-times-square"));
        licenses.add(new License("Android Maps Utils", "googlemaps.github.io/android-maps-utils"));
        licenses.add(new License("PagerSlidingTabStrip", "github.com/jpardogo/PagerSlidingTabStrip"));
        licenses.add(new License("SofiaPro font", "myfonts.com/viewlicense.php?lid=1987"));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder;
        // A recycled row always holds the tag set in the else branch below, so the cast holds as
        // long as every row handed back was made by this method.
        if (convertView != null)
            viewHolder = (ViewHolder) convertView.getTag();
        else {
            // attachToRoot is false: parent only supplies layout params, and the list attaches the
            // row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_license, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        License license = getLicense(position);
        viewHolder.name.setText(license.getName());
        viewHolder.link.setText(license.getLink());
        return convertView;
    }

    @Override
    public int getCount()
    {
        return licenses.size();
    }

    public License getLicense(int position)
    {
        // A position outside 0 to 10 throws IndexOutOfBoundsException from ArrayList.get.
        return licenses.get(position);
    }

    @Override
    public Object getItem(int position)
    {
        return getLicense(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position is used as the id, which stays stable because the list never reorders.
        return position;
    }

    static class ViewHolder
    {
        @BindView(R.id.license_name) TextView name;
        @BindView(R.id.license_link) TextView link;

        public ViewHolder(View view)
        {
            // Fills name and link through the binder, which throws if either id is missing from
            // the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
