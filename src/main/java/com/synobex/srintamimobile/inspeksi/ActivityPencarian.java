/*
 * Menu screen for finding towers, where each handler starts another activity and passes along the
 * extras this screen was started with. The tower search and the location search replace this
 * screen. The tower list and the joint list open on top of it, so leaving them returns here. Back
 * goes to the home screen.
 */
package com.synobex.srintamimobile.inspeksi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.synobex.helper.Utils;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.additional.ActivityPLPencarianLoading;
import com.synobex.srintamimobile.face.IPage;

import id.synobex.cbmtrans.R;

public class ActivityPencarian extends Page implements IPage
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		setContentView(R.layout.page_cari_tower);
		pageSetup();
	}

	@Override
	public void pageSetup()
	{
		// setHeader comes from Page, and it is the only setup this screen does.
		setHeader();
	}
	
	public void cariTower(View view)
	{
		Intent intent = new Intent(this, ActivityPencarianLoading.class);
		intent.putExtras(getIntent().getExtras());
		startActivity(intent);
		finish();
	}

	public void ambilLokasi(View view)
	{
		Intent intent = new Intent(this, ActivityPLPencarianLoading.class);
		intent.putExtras(getIntent().getExtras());
		startActivity(intent);
		finish();
	}
	
	/**
	 * Does not call finish, so closing the tower list returns to this menu.
	 */
	public void daftarTower(View view)
	{
		Intent intent = new Intent(this, ActivityDaftarTower.class);
		intent.putExtras(getIntent().getExtras());
		startActivity(intent);
	}

	/**
	 * Like daftarTower, leaves this menu on the stack beneath the joint list.
	 */
	public void daftarCable(View view)
	{
		Intent intent = new Intent(this, ActivityDaftarJoint.class);
		intent.putExtras(getIntent().getExtras());
		startActivity(intent);
	}

	@Override
	public void kembali(View v)
	{
		// Starts home explicitly and finishes, rather than just returning to whatever activity
		// lies beneath.
		Intent intent = new Intent(this, ActivityHome.class);
		intent.putExtras(getIntent().getExtras());
		startActivity(intent);
		finish();
	}
	
	/**
	 * Routes the system back button through kembali so both ways out behave the same.
	 */
	@Override
	public void onBackPressed()
	{
		kembali(null);
	}
}
