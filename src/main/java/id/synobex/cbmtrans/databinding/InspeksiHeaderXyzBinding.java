/*
 * Binds the inspeksi_header_xyz layout: a LinearLayout root with three Buttons and the seven
 * form_* TextViews that InspeksiHeaderBinding also binds. Both inflate overloads inflate the
 * layout without attaching, add it to the parent only on request, and hand the root to bind. bind
 * looks up the three buttons first and then the text views. It breaks out at the first absent id
 * and throws a NullPointerException carrying that id's resource name. Once constructed, all ten
 * public fields are non-null and refer to views within the one root.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class InspeksiHeaderXyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTambahBangunan;

  @NonNull
  public final Button btnTambahNormal;

  @NonNull
  public final Button btnTambahPohon;

  @NonNull
  public final TextView formName;

  @NonNull
  public final TextView formTvInspeksi;

  @NonNull
  public final TextView formTvJam;

  @NonNull
  public final TextView formTvKategori;

  @NonNull
  public final TextView formTvNomor;

  @NonNull
  public final TextView formTvPenghantar;

  @NonNull
  public final TextView formTvTanggal;

  private InspeksiHeaderXyzBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTambahBangunan, @NonNull Button btnTambahNormal,
      @NonNull Button btnTambahPohon, @NonNull TextView formName, @NonNull TextView formTvInspeksi,
      @NonNull TextView formTvJam, @NonNull TextView formTvKategori, @NonNull TextView formTvNomor,
      @NonNull TextView formTvPenghantar, @NonNull TextView formTvTanggal) {
    this.rootView = rootView;
    this.btnTambahBangunan = btnTambahBangunan;
    this.btnTambahNormal = btnTambahNormal;
    this.btnTambahPohon = btnTambahPohon;
    this.formName = formName;
    this.formTvInspeksi = formTvInspeksi;
    this.formTvJam = formTvJam;
    this.formTvKategori = formTvKategori;
    this.formTvNomor = formTvNomor;
    this.formTvPenghantar = formTvPenghantar;
    this.formTvTanggal = formTvTanggal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspeksiHeaderXyzBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspeksiHeaderXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the separate addView below keeps the returned view equal to
    // this layout's root in both cases.
    View root = inflater.inflate(R.layout.inspeksi_header_xyz, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspeksiHeaderXyzBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Buttons are checked before the text views, so a layout missing both a button and a text
      // view reports the button.
      id = R.id.btn_tambah_bangunan;
      Button btnTambahBangunan = rootView.findViewById(id);
      if (btnTambahBangunan == null) {
        break missingId;
      }

      id = R.id.btn_tambah_normal;
      Button btnTambahNormal = rootView.findViewById(id);
      if (btnTambahNormal == null) {
        break missingId;
      }

      id = R.id.btn_tambah_pohon;
      Button btnTambahPohon = rootView.findViewById(id);
      if (btnTambahPohon == null) {
        break missingId;
      }

      // From here the lookups repeat those in InspeksiHeaderBinding.bind, with the same ids in the
      // same order.
      id = R.id.form_name;
      TextView formName = rootView.findViewById(id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.form_tv_inspeksi;
      TextView formTvInspeksi = rootView.findViewById(id);
      if (formTvInspeksi == null) {
        break missingId;
      }

      id = R.id.form_tv_jam;
      TextView formTvJam = rootView.findViewById(id);
      if (formTvJam == null) {
        break missingId;
      }

      id = R.id.form_tv_kategori;
      TextView formTvKategori = rootView.findViewById(id);
      if (formTvKategori == null) {
        break missingId;
      }

      id = R.id.form_tv_nomor;
      TextView formTvNomor = rootView.findViewById(id);
      if (formTvNomor == null) {
        break missingId;
      }

      id = R.id.form_tv_penghantar;
      TextView formTvPenghantar = rootView.findViewById(id);
      if (formTvPenghantar == null) {
        break missingId;
      }

      id = R.id.form_tv_tanggal;
      TextView formTvTanggal = rootView.findViewById(id);
      if (formTvTanggal == null) {
        break missingId;
      }

      // Reached only with all ten views found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new InspeksiHeaderXyzBinding((LinearLayout) rootView, btnTambahBangunan,
          btnTambahNormal, btnTambahPohon, formName, formTvInspeksi, formTvJam, formTvKategori,
          formTvNomor, formTvPenghantar, formTvTanggal);
    }
    // For example, if btn_tambah_normal is absent, btn_tambah_bangunan is found, the second check
    // breaks, and the message ends with the resource name of btn_tambah_normal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
