/*
 * Binds the riwayat_inspeksi_item layout: a LinearLayout root holding four TextViews and one
 * ImageView. The inflate methods create the tree and delegate to bind, so the same checks apply
 * whether the tree is fresh or already inflated. bind checks each child in turn and builds the
 * binding only when all five exist, which is why no field ever holds null.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class RiwayatInspeksiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView riwayatInspeksiCatatan;

  @NonNull
  public final ImageView riwayatInspeksiFoto;

  @NonNull
  public final TextView riwayatInspeksiJawaban;

  @NonNull
  public final TextView riwayatInspeksiNama;

  @NonNull
  public final TextView riwayatInspeksiNomor;

  /**
   * Private; bind is the single caller and has ruled out null for every argument.
   */
  private RiwayatInspeksiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riwayatInspeksiCatatan, @NonNull ImageView riwayatInspeksiFoto,
      @NonNull TextView riwayatInspeksiJawaban, @NonNull TextView riwayatInspeksiNama,
      @NonNull TextView riwayatInspeksiNomor) {
    this.rootView = rootView;
    this.riwayatInspeksiCatatan = riwayatInspeksiCatatan;
    this.riwayatInspeksiFoto = riwayatInspeksiFoto;
    this.riwayatInspeksiJawaban = riwayatInspeksiJawaban;
    this.riwayatInspeksiNama = riwayatInspeksiNama;
    this.riwayatInspeksiNomor = riwayatInspeksiNomor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiwayatInspeksiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root loses any layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiwayatInspeksiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the returned view is the inflated root, which bind expects; attaching
    // follows separately.
    View root = inflater.inflate(R.layout.riwayat_inspeksi_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiwayatInspeksiItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Any null lookup leaves the block through a break and reaches the throw with id naming the
    // failed view; success returns from within.
    missingId: {
      id = R.id.riwayat_inspeksi_catatan;
      TextView riwayatInspeksiCatatan = rootView.findViewById(id);
      if (riwayatInspeksiCatatan == null) {
        break missingId;
      }

      id = R.id.riwayat_inspeksi_foto;
      // The cast on assignment accepts ImageView or any subclass of it, such as ImageButton. Any
      // other view class under this id throws ClassCastException.
      ImageView riwayatInspeksiFoto = rootView.findViewById(id);
      if (riwayatInspeksiFoto == null) {
        break missingId;
      }

      id = R.id.riwayat_inspeksi_jawaban;
      TextView riwayatInspeksiJawaban = rootView.findViewById(id);
      if (riwayatInspeksiJawaban == null) {
        break missingId;
      }

      id = R.id.riwayat_inspeksi_nama;
      TextView riwayatInspeksiNama = rootView.findViewById(id);
      if (riwayatInspeksiNama == null) {
        break missingId;
      }

      id = R.id.riwayat_inspeksi_nomor;
      TextView riwayatInspeksiNomor = rootView.findViewById(id);
      if (riwayatInspeksiNomor == null) {
        break missingId;
      }

      // The root element must be a LinearLayout; otherwise this cast throws even though every
      // child was found.
      return new RiwayatInspeksiItemBinding((LinearLayout) rootView, riwayatInspeksiCatatan,
          riwayatInspeksiFoto, riwayatInspeksiJawaban, riwayatInspeksiNama, riwayatInspeksiNomor);
    }
    // When several views are missing, only the first in lookup order is named. For example, with
    // riwayat_inspeksi_foto and riwayat_inspeksi_nomor both absent, the message names foto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
