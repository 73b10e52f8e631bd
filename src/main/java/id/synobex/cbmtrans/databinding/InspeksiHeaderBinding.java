/*
 * Binds the inspeksi_header layout, a LinearLayout root with seven TextViews, to public final
 * fields. Both inflate overloads inflate unattached, add the root to a parent only on request, and
 * pass it to bind. bind resolves the ids in the order form_name, form_tv_inspeksi, form_tv_jam,
 * form_tv_kategori, form_tv_nomor, form_tv_penghantar, form_tv_tanggal. It stops at the first
 * absent id and throws with its resource name, so an instance exists only when all seven views are
 * present.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

/**
 * The same form_* ids are also bound by InspeksiHeaderXyzBinding. Each class searches only under
 * the root it is given, so one root's views never fill the other class's fields.
 */
public final class InspeksiHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private InspeksiHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView formName,
      @NonNull TextView formTvInspeksi, @NonNull TextView formTvJam,
      @NonNull TextView formTvKategori, @NonNull TextView formTvNomor,
      @NonNull TextView formTvPenghantar, @NonNull TextView formTvTanggal) {
    this.rootView = rootView;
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
  public static InspeksiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspeksiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees this layout's root; attaching here would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.inspeksi_header, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspeksiHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.form_name;
      // findViewById searches the root and all its descendants, so a matching id inside a nested
      // container also counts.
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

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new InspeksiHeaderBinding((LinearLayout) rootView, formName, formTvInspeksi,
          formTvJam, formTvKategori, formTvNomor, formTvPenghantar, formTvTanggal);
    }
    // id holds whichever lookup broke out. For example, if form_tv_jam is absent, the first two
    // lookups succeed and the message names form_tv_jam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
