/*
 * Runs the app's entry screen, first-run setup and login. onCreate requests permissions, then
 * initMasterdata checks whether the local database holds data. If it does not, an init page lets
 * the user pick a unit and starts ActivitySyncServer for a result. Whatever result comes back,
 * onActivityResult shows the login page, falling back to the init page if that fails. login checks
 * employee credentials first, then ground patrol credentials, stores the session and opens
 * ActivityHome.
 */
package id.synobex.cbmtrans;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.synobex.database.Database;
import com.synobex.database.SessionManager;
import com.synobex.helper.Helper;
import com.synobex.helper.Utils;
import com.synobex.model.Groundpatrol;
import com.synobex.srintamimobile.ActivityHome;
import com.synobex.srintamimobile.ActivitySyncServer;
import com.synobex.srintamimobile.Page;
import com.synobex.srintamimobile.face.IPage;

public class ActivityLogin extends Page implements IPage {

	public static String LOADING = "Loading ...";
	private Database data;
	private Handler mhandler;
	/**
	 * Unit id sent to the sync screen; starts at 8 and is set to 11 by the spinner listener.
	 */
	private int idunit = 8;
	private String unitName;
	private Runnable initData = new Runnable() {
		@Override
		public void run() {
			setContentView(R.layout.page_login);
			pageSetup();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.onActivityCreateSetTheme(this);
		mhandler = new Handler();
		data = new Database(this);
		Helper.requestPermission(this);
		initMasterdata();
	}

	private void initMasterdata() {
		data.openReadable();
		// The check decides between the first-run sync page and the login page.
		boolean hasData = data.checkData();
		data.close();
		if (hasData == false) {
			setContentView(R.layout.page_initdata);

			android.widget.Button bt = (android.widget.Button) findViewById(R.id.login_bt_login);
			android.widget.Spinner unitSpinner = (android.widget.Spinner) findViewById(R.id.idunit_tx);

			ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
					this, android.R.layout.simple_spinner_item,
					new String[] { "UPT BATAM" });
			spinnerArrayAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			unitSpinner.setAdapter(spinnerArrayAdapter);
			unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parentView,
						View selectedItemView, int position, long id) {
					// Every selection, whatever its position, sets the same value.
					ActivityLogin.this.idunit = 11;
				}

				@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}
			});

			bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(getApplicationContext(),
							ActivitySyncServer.class);
					i.putExtra(Helper.ID_UNIT, ActivityLogin.this.idunit);
					// onActivityResult handles the return without checking requestCode or
					// resultCode.
					startActivityForResult(i, Helper.ACT_SYNC);
				}
			});
		} else {
			setContentView(R.layout.page_login);
			pageSetup();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any exception while building the login page sends the user back to the init page with a
		// toast asking to retry.
		try {
			setContentView(R.layout.page_login);
			pageSetup();
		} catch (Exception e) {
			initMasterdata();
			Toast.makeText(getApplicationContext(),
					"Inisiasi gagal, silakan ulangi kembali", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void pageSetup() {
		setHeader();
		TextView judul = (TextView) findViewById(R.id.login_tv_judul);
		data.openWriteable();
		// The unit name is kept in a field because login passes it to the session and to
		// ActivityHome.
		judul.setText(unitName = data.getUnitname());
		data.close();

		Button btnLogin = (Button) this
				.findViewById(R.id.login_bt_login);
		btnLogin.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				login();
			}
		});
		TextView txVersi = (TextView) findViewById(R.id.login_tv_versi);
		txVersi.setText(BuildConfig.VERSION_NAME);
	}

	/**
	 * Tries employee credentials first; if getPegawaiLogin returns null, tries ground patrol, with
	 * the id alone when the password is empty. On success it starts ActivityHome and finishes; on
	 * failure it shows a message.
	 */
	private void login() {
		Groundpatrol gp = null;
		EditText employid_et = (EditText) findViewById(R.id.login_et_id);
		EditText employpassword_et = (EditText) findViewById(R.id.login_et_password);
		String employid = employid_et.getText().toString();
		String employpassword = employpassword_et.getText().toString();
		String employname = "";

		// Only an empty id is rejected here; an empty password goes on to the lookups.
		if (employid.equals("")) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder
					.setMessage(
							"Gagal masuk. Masukkan Nomor Mandor / ID Pegawai untuk masuk")
					.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

								}
							});

			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();

		} else {
			data.openReadable();
			employname = data.getPegawaiLogin(employid, employpassword);
			if (employname != null) {
				data.close();
				// The static ID_EMPLOYEE is set on this path and cleared on the ground patrol
				// path, so it marks which kind of user is logged in.
				Helper.ID_EMPLOYEE = employid;
				SessionManager.setIdemployee(this, employid, employname, unitName);
				Intent intent = new Intent(this, ActivityHome.class);
				// Employees send Helper.USER_ADMIN as the ground patrol id, while ground patrol
				// users send their numeric id.
				intent.putExtra(Helper.GROUNDPATROL_ID, Helper.USER_ADMIN);
				intent.putExtra(Helper.GROUNDPATROL_NOMER, employid);
				intent.putExtra(Helper.GROUNDPATROL_NAMA, employname);
				intent.putExtra(Helper.GROUNDPATROL_UNIT, unitName);
				startActivity(intent);
				finish();
				return;
			} else {
				// An empty password selects the id-only lookup.
				if (employpassword.equals("")){
					gp = data.getGroundpatrolLogin(employid);
				}
				else {
					gp = data.getGroundpatrolLogin(employid, employpassword);
				}
				data.close();
				if (gp != null) {
					// the ground patrol number must be numeric
					try {
						// E.g. "12" passes, while "A12" throws and shows the toast; the return
						// then skips clearing the input fields.
						Integer.parseInt(gp
								.getGroundpatrolnumber());
					} catch (NumberFormatException e) {
						Toast.makeText(getApplicationContext(),
								"Nomor Mandor / ID Pegawai tidak ditemukan. Silakan coba kembali.",
								Toast.LENGTH_SHORT).show();
						return;
					}
					Helper.ID_EMPLOYEE = null;
					Helper.ID_PGP = Integer.toString(gp.getIdgroundpatrol());
					SessionManager.setIdGroundpatrol(this, String.valueOf(gp.getIdgroundpatrol()));
					// Clears the stored employee so the session only holds the ground patrol id.
					SessionManager.setIdemployee(this, null);
					Intent intent = new Intent(this, ActivityHome.class);
					intent.putExtra(Helper.GROUNDPATROL_ID, gp.getIdgroundpatrol());
					intent.putExtra(Helper.GROUNDPATROL_NOMER, gp.getGroundpatrolnumber());
					intent.putExtra(Helper.GROUNDPATROL_NAMA, gp.getGroundpatrolname());
					intent.putExtra(Helper.GROUNDPATROL_UNIT, unitName);
					startActivity(intent);
					// No return here, so execution falls through and the input fields are cleared
					// after finish.
					finish();
				} else {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							this);
					alertDialogBuilder
							.setMessage(
									"Nomor Mandor / ID Pegawai tidak ditemukan. Silakan coba kembali.")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {

										}
									});

					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}
			}
		}
		// Reached after a failed lookup or a ground patrol login; an employee login and a
		// non-numeric number have already returned.
		employid_et.setText("");
		employpassword_et.setText("");
	}

	@Override
	public void kembali(View v) {
		finish();
	}

    @Override
    public void onBackPressed() {
        // Back closes the activity directly instead of running the default back handling.
        finish();
    }

}
