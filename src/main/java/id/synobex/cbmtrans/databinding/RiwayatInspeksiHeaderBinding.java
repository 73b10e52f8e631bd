/*
 * Binds the riwayat_inspeksi_header layout, exposing its LinearLayout root and six TextViews as
 * final fields. Callers either inflate a fresh tree through one of the two inflate methods or pass
 * an existing one to bind. Both paths end in bind, which looks up each view by id in alphabetical
 * order and constructs the binding only after all six are present.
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

public final class RiwayatInspeksiHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView riwayatTvDurasi;

  @NonNull
  public final TextView riwayatTvFormulir;

  @NonNull
  public final TextView riwayatTvJam;

  @NonNull
  public final TextView riwayatTvNomor;

  @NonNull
  public final TextView riwayatTvPenghantar;

  @NonNull
  public final TextView riwayatTvTanggal;

  /**
   * The only constructor is private, and bind passes it views it has already null-checked.
   */
  private RiwayatInspeksiHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riwayatTvDurasi, @NonNull TextView riwayatTvFormulir,
      @NonNull TextView riwayatTvJam, @NonNull TextView riwayatTvNomor,
      @NonNull TextView riwayatTvPenghantar, @NonNull TextView riwayatTvTanggal) {
    this.rootView = rootView;
    this.riwayatTvDurasi = riwayatTvDurasi;
    this.riwayatTvFormulir = riwayatTvFormulir;
    this.riwayatTvJam = riwayatTvJam;
    this.riwayatTvNomor = riwayatTvNomor;
    this.riwayatTvPenghantar = riwayatTvPenghantar;
    this.riwayatTvTanggal = riwayatTvTanggal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiwayatInspeksiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches to no parent, so root layout attributes cannot be resolved and are
    // lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiwayatInspeksiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the return value equal to the layout's own root, which bind
    // requires as its argument.
    View root = inflater.inflate(R.layout.riwayat_inspeksi_header, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiwayatInspeksiHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // A break from this labeled block jumps straight to the throw at its end. id then holds the id
    // whose lookup just returned null.
    missingId: {
      id = R.id.riwayat_tv_durasi;
      // The search covers rootView itself and every descendant. A view under this id that is not a
      // TextView throws ClassCastException on assignment.
      TextView riwayatTvDurasi = rootView.findViewById(id);
      if (riwayatTvDurasi == null) {
        break missingId;
      }

      id = R.id.riwayat_tv_formulir;
      TextView riwayatTvFormulir = rootView.findViewById(id);
      if (riwayatTvFormulir == null) {
        break missingId;
      }

      id = R.id.riwayat_tv_jam;
      TextView riwayatTvJam = rootView.findViewById(id);
      if (riwayatTvJam == null) {
        break missingId;
      }

      id = R.id.riwayat_tv_nomor;
      TextView riwayatTvNomor = rootView.findViewById(id);
      if (riwayatTvNomor == null) {
        break missingId;
      }

      id = R.id.riwayat_tv_penghantar;
      TextView riwayatTvPenghantar = rootView.findViewById(id);
      if (riwayatTvPenghantar == null) {
        break missingId;
      }

      id = R.id.riwayat_tv_tanggal;
      TextView riwayatTvTanggal = rootView.findViewById(id);
      if (riwayatTvTanggal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after every child lookup has succeeded.
      return new RiwayatInspeksiHeaderBinding((LinearLayout) rootView, riwayatTvDurasi,
          riwayatTvFormulir, riwayatTvJam, riwayatTvNomor, riwayatTvPenghantar, riwayatTvTanggal);
    }
    // The reported name is the full resource name; if riwayat_tv_jam and riwayat_tv_tanggal were
    // both absent, only riwayat_tv_jam would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
