/*
 * Shows an About screen with the app version and a list of link titles, with AboutPresenter
 * deciding what to show and where each row leads. Row clicks go to the presenter by position, and
 * the presenter calls back through the AboutView methods to fill the views or to open a web page,
 * the licenses dialog or another activity.
 */
package com.melvatia.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.custom.LicensesDialog;
import com.melvatia.android.navigation.AboutView;
import com.melvatia.android.presenters.AboutPresenter;
import com.meldeno.android.framework.BaseActivity2;

import java.util.List;

public class AboutActivity extends BaseActivity2<AboutPresenter> implements AdapterView.OnItemClickListener, AboutView
{

	/**
	 * Package-private so the generated binder in the same package can assign it; binding throws if
	 * R.id.version is missing or is not a TextView.
	 */
	@BindView( R.id.version )
	TextView mVersion;

	@BindView( R.id.listview )
	ListView listView;

	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setPresenter( new AboutPresenter( this, this ) );
		setDisplayHomeAsUp( true );
		adapter = new ArrayAdapter<>( this, R.layout.list_item_about );
		listView.setAdapter( adapter );
		listView.setOnItemClickListener( this );

	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_about;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id )
	{
		// Only the row position is passed on, so it has to line up with the order of the titles
		// last given to showLinkList.
		getPresenter().onLinkClicked( position );
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		// The up arrow turned on in onCreate just finishes this activity.
		if ( item.getItemId() == android.R.id.home )
		{
			finish();
		}
		return super.onOptionsItemSelected( item );
	}

	@Override
	public void showVersion( String versionName )
	{
		mVersion.setText( versionName );
	}

	@Override
	public void showLinkList( List<String> linkTitleList )
	{
		// Clearing first makes a repeat call replace the titles instead of appending to them.
		adapter.clear();
		adapter.addAll( linkTitleList );
		adapter.notifyDataSetChanged();
	}

	@Override
	public void navigateToInternalWebView( String title, String url )
	{
		Intent intent = new Intent( this, SimpleWebViewActivity.class );
		intent.putExtra( "extra_page_title", title );
		intent.putExtra( "extra_url", url );
		startActivity( intent );
	}

	@Override
	public void navigateToExternalWebView( String url )
	{
		startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( url ) ) );
	}

	@Override
	public void showLicenseDialog()
	{
		new LicensesDialog( this ).show();
	}

	@Override
	public void navigate( Class<? extends Activity> activity )
	{
		startActivity( new Intent( this, activity ) );
	}

}
