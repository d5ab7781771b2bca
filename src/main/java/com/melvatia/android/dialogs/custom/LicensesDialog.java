/*
 * Lists licenses from a LicensesAdapter in a ListView and opens the tapped entry's link in a
 * browser.
 */
package com.melvatia.android.dialogs.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melvatia.android.R;
import com.melvatia.android.adapters.LicensesAdapter;

public class LicensesDialog extends AlertDialog implements AdapterView.OnItemClickListener {

    private LicensesAdapter adapter;

    public LicensesDialog(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View licences = inflater.inflate(R.layout.dialog_licenses, null);
        this.setView(licences);

        ListView licensesList = (ListView) licences.findViewById(R.id.dialog_licenses_listview);
        licensesList.setOnItemClickListener(this);

        adapter = new LicensesAdapter(getContext());
        licensesList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Uri uri = Uri.parse("http://" + adapter.getLicense(i).getLink());
        Intent browser = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(browser);
    }
}
