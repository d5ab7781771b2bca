/*
 * List adapter that shows each item's describe() text in one TextView, using itemLayout for the
 * closed view and dropDownLayout for the drop-down list. setItems copies the given list into the
 * adapter's own list and puts the header, if present, at index 0, so positions count the header.
 * getItem and getItemAt return null for the header. Each inflated row keeps a ViewHolder in its
 * tag, so recycled rows skip the TextView lookup.
 */
package com.meldeno.android.framework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meldeno.android.framework.location.Describable;

import java.util.ArrayList;
import java.util.List;

public class TextItemAdapter<T extends Describable> extends BaseAdapter {

    private Context context;

    private int itemLayout;

    private int dropDownLayout;

    private int textViewId;

    /**
     * For example, items [A, B] with a header H become [H, A, B]: getCount is 3 and getItemAt(0)
     * is null.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        if (header != null) {
            this.items.add(0, header);
        }
        notifyDataSetChanged();
    }

    public T getItemAt(int position) {
        Describable tmp = items.get(position);
        // The header is matched with equals, so an item equal to the header also reads as null.
        if (tmp.equals(header)) {
            return null;
        }
        return (T)tmp;
    }

    private Integer highlightColor;

    private T header;

    private List<T> items;

    public TextItemAdapter(Context context, int itemLayout, int dropDownLayout, int textViewId) {
        this.context = context;
        this.items = new ArrayList<>();
        this.itemLayout = itemLayout;
        this.dropDownLayout = dropDownLayout;
        this.textViewId = textViewId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(this.itemLayout, parent, false);
            holder = new ViewHolder(convertView, this.textViewId);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        Describable current = this.items.get(position);
        if (current != null) {
            holder.label.setText(current.describe());
        }

        // Reference comparison, so the highlight colour applies only to the header object itself.
        if (highlightColor != null && current == header) {
            holder.label.setTextColor(highlightColor);
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(this.dropDownLayout, parent, false);
            holder = new ViewHolder(convertView, this.textViewId);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        Describable current = this.items.get(position);
        if (current != null) {
            holder.label.setText(current.describe());
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever items shift.
        return position;
    }

    private static class ViewHolder {

        TextView label;

        ViewHolder(View convertView, int textViewId) {
            label = (TextView) convertView.findViewById(textViewId);
        }

    }

}
