/*
 * Binds page_formulir_xyz_detail, which exposes edit texts, spinners, images, a button and inner
 * LinearLayouts as eighteen public fields. inflate builds the tree and passes it to bind, which
 * looks up seventeen child IDs one by one in a fixed order. bind exits at the first missing ID
 * with a NullPointerException naming it. xyzDetailLayout needs no lookup because it is the root,
 * cast to LinearLayout. Changing which views the holder offers means editing the fields, the
 * constructor parameters and bind together, keeping their positions aligned.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirXyzDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; xyzDetailLayout holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJumlahObjek;

  @NonNull
  public final EditText etKontak;

  @NonNull
  public final ImageView ivListKontak;

  @NonNull
  public final TextView jenisObjek;

  @NonNull
  public final TextView jumlahObjek;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final EditText noteXyz;

  @NonNull
  public final EditText pemilikXyz;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final Spinner spLine;

  @NonNull
  public final Spinner spLokasi;

  @NonNull
  public final Spinner spPhasa;

  @NonNull
  public final Spinner spinnerJenisObjek;

  @NonNull
  public final Button xyzButtonFoto;

  /**
   * Same object as rootView, set from the cast root rather than a lookup.
   */
  @NonNull
  public final LinearLayout xyzDetailLayout;

  @NonNull
  public final ImageView xyzFoto;

  /**
   * Private, so instances come only from bind; arguments are stored as given with no checks,
   * because bind has already rejected nulls.
   */
  private PageFormulirXyzDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJumlahObjek, @NonNull EditText etKontak, @NonNull ImageView ivListKontak,
      @NonNull TextView jenisObjek, @NonNull TextView jumlahObjek, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llSpinner, @NonNull TextView locationName, @NonNull EditText noteXyz,
      @NonNull EditText pemilikXyz, @NonNull LinearLayout scrollView, @NonNull Spinner spLine,
      @NonNull Spinner spLokasi, @NonNull Spinner spPhasa, @NonNull Spinner spinnerJenisObjek,
      @NonNull Button xyzButtonFoto, @NonNull LinearLayout xyzDetailLayout,
      @NonNull ImageView xyzFoto) {
    this.rootView = rootView;
    this.etJumlahObjek = etJumlahObjek;
    this.etKontak = etKontak;
    this.ivListKontak = ivListKontak;
    this.jenisObjek = jenisObjek;
    this.jumlahObjek = jumlahObjek;
    this.llInfo = llInfo;
    this.llSpinner = llSpinner;
    this.locationName = locationName;
    this.noteXyz = noteXyz;
    this.pemilikXyz = pemilikXyz;
    this.scrollView = scrollView;
    this.spLine = spLine;
    this.spLokasi = spLokasi;
    this.spPhasa = spPhasa;
    this.spinnerJenisObjek = spinnerJenisObjek;
    this.xyzButtonFoto = xyzButtonFoto;
    this.xyzDetailLayout = xyzDetailLayout;
    this.xyzFoto = xyzFoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirXyzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirXyzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, not parent, which bind needs;
    // parent still lets the root's XML layout params be resolved.
    View root = inflater.inflate(R.layout.page_formulir_xyz_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirXyzDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // First lookup; with several IDs missing, the message names whichever comes earliest in this
      // sequence, from et_jumlah_objek down to xyz_foto.
      EditText etJumlahObjek = rootView.findViewById(R.id.et_jumlah_objek);
      if (etJumlahObjek == null) {
        id = R.id.et_jumlah_objek;
        break missingId;
      }

      EditText etKontak = rootView.findViewById(R.id.et_kontak);
      if (etKontak == null) {
        id = R.id.et_kontak;
        break missingId;
      }

      ImageView ivListKontak = rootView.findViewById(R.id.iv_list_kontak);
      if (ivListKontak == null) {
        id = R.id.iv_list_kontak;
        break missingId;
      }

      TextView jenisObjek = rootView.findViewById(R.id.jenis_objek);
      if (jenisObjek == null) {
        id = R.id.jenis_objek;
        break missingId;
      }

      TextView jumlahObjek = rootView.findViewById(R.id.jumlah_objek);
      if (jumlahObjek == null) {
        id = R.id.jumlah_objek;
        break missingId;
      }

      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        id = R.id.ll_info;
        break missingId;
      }

      LinearLayout llSpinner = rootView.findViewById(R.id.ll_spinner);
      if (llSpinner == null) {
        id = R.id.ll_spinner;
        break missingId;
      }

      TextView locationName = rootView.findViewById(R.id.location_name);
      if (locationName == null) {
        id = R.id.location_name;
        break missingId;
      }

      EditText noteXyz = rootView.findViewById(R.id.note_xyz);
      if (noteXyz == null) {
        id = R.id.note_xyz;
        break missingId;
      }

      EditText pemilikXyz = rootView.findViewById(R.id.pemilik_xyz);
      if (pemilikXyz == null) {
        id = R.id.pemilik_xyz;
        break missingId;
      }

      // Found by the ID scrollView and typed as LinearLayout, the same type as llInfo and
      // llSpinner.
      LinearLayout scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }

      Spinner spLine = rootView.findViewById(R.id.sp_line);
      if (spLine == null) {
        id = R.id.sp_line;
        break missingId;
      }

      Spinner spLokasi = rootView.findViewById(R.id.sp_lokasi);
      if (spLokasi == null) {
        id = R.id.sp_lokasi;
        break missingId;
      }

      Spinner spPhasa = rootView.findViewById(R.id.sp_phasa);
      if (spPhasa == null) {
        id = R.id.sp_phasa;
        break missingId;
      }

      // The fourth spinner in a row; spLine, spLokasi, spPhasa and this one are checked in that
      // order.
      Spinner spinnerJenisObjek = rootView.findViewById(R.id.spinnerJenisObjek);
      if (spinnerJenisObjek == null) {
        id = R.id.spinnerJenisObjek;
        break missingId;
      }

      Button xyzButtonFoto = rootView.findViewById(R.id.xyz_button_foto);
      if (xyzButtonFoto == null) {
        id = R.id.xyz_button_foto;
        break missingId;
      }

      // The root is reused here between the button and image lookups; if all earlier lookups
      // succeed, a non-LinearLayout root throws ClassCastException before xyz_foto is checked.
      LinearLayout xyzDetailLayout = (LinearLayout) rootView;

      ImageView xyzFoto = rootView.findViewById(R.id.xyz_foto);
      if (xyzFoto == null) {
        id = R.id.xyz_foto;
        break missingId;
      }

      // Arguments are positional and several share a type, so swapping two EditText or Spinner
      // arguments would still compile but put the wrong view in a field.
      return new PageFormulirXyzDetailBinding((LinearLayout) rootView, etJumlahObjek, etKontak,
          ivListKontak, jenisObjek, jumlahObjek, llInfo, llSpinner, locationName, noteXyz,
          pemilikXyz, scrollView, spLine, spLokasi, spPhasa, spinnerJenisObjek, xyzButtonFoto,
          xyzDetailLayout, xyzFoto);
    }
    // Reached only via a break, with id holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
