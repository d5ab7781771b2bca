/*
 * RecyclerView adapter that shows autocomplete suggestion strings, one per row. setSuggestions
 * replaces the contents and redraws the list. Tapping a row emits that row's string on a
 * PublishSubject, which clicks() exposes read-only.
 */
package com.melvatia.android.withframework.modules.placepicker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AutoCompletedSuggestionsAdapter extends RecyclerView.Adapter<AutoCompletedSuggestionsAdapter.AutoCompletedPlacesViewHolder> {

    private List<String> suggestions = new ArrayList<>();

    private Context context;
    private PublishSubject<String> clickSubject;

    public AutoCompletedSuggestionsAdapter(Context context) {
        this.context = context;
        this.clickSubject = PublishSubject.create();
    }

    public void setSuggestions(List<String> suggestions) {
        // The contents are copied, so the caller's list can change afterwards without affecting
        // the displayed rows; an empty list shows no rows.
        this.suggestions.clear();
        this.suggestions.addAll(suggestions);
        notifyDataSetChanged();
    }

    @Override
    public AutoCompletedPlacesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.list_item_autocomplete, parent, false);
        return new AutoCompletedPlacesViewHolder(root);
    }

    @Override
    public void onBindViewHolder(AutoCompletedPlacesViewHolder holder, final int position) {

        // Positions come from getItemCount, which is the size of this list.
        String suggestion = suggestions.get(position);
        holder.addressName.setText(suggestion);

        // A new listener is set on every bind because holders are reused. It captures this bind's
        // suggestion, so a click reports the text currently displayed.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSubject.onNext(suggestion);
            }
        });
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public Observable<String> clicks() {
        // Subscribers receive only clicks made after they subscribe, and asObservable keeps them
        // from emitting.
        return clickSubject.asObservable();
    }


    static class AutoCompletedPlacesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_layout)
        ViewGroup mainLayout;

        @BindView(R.id.autocomplete_text)
        TextView addressName;

        AutoCompletedPlacesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
