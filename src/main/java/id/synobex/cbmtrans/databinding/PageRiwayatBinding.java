/*
 * Binds the page_riwayat layout, holding four buttons and the header container alongside the
 * LinearLayout root. inflate creates the view tree, and bind resolves each child by ID in order,
 * throwing on the first one absent. A returned instance therefore always has every field set. The
 * buttons get no listeners here; only their references are kept.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageRiwayatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDaftarLokasi;

  @NonNull
  public final Button btKembali;

  @NonNull
  public final Button btRiwayatInspeksi;

  @NonNull
  public final Button btRiwayatXyz;

  @NonNull
  public final LinearLayout headerContainer;

  private PageRiwayatBinding(@NonNull LinearLayout rootView, @NonNull Button btDaftarLokasi,
      @NonNull Button btKembali, @NonNull Button btRiwayatInspeksi, @NonNull Button btRiwayatXyz,
      @NonNull LinearLayout headerContainer) {
    this.rootView = rootView;
    this.btDaftarLokasi = btDaftarLokasi;
    this.btKembali = btKembali;
    this.btRiwayatInspeksi = btRiwayatInspeksi;
    this.btRiwayatXyz = btRiwayatXyz;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root. The manual addView
    // then attaches it, and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.page_riwayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRiwayatBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one labelled block. Any null leaves the block with id naming that view.
    // The code after the block runs only on failure, because success returns from inside it.
    missingId: {
      id = R.id.bt_daftar_lokasi;
      Button btDaftarLokasi = rootView.findViewById(id);
      if (btDaftarLokasi == null) {
        break missingId;
      }

      id = R.id.bt_kembali;
      Button btKembali = rootView.findViewById(id);
      if (btKembali == null) {
        break missingId;
      }

      id = R.id.bt_riwayat_inspeksi;
      Button btRiwayatInspeksi = rootView.findViewById(id);
      if (btRiwayatInspeksi == null) {
        break missingId;
      }

      id = R.id.bt_riwayat_xyz;
      Button btRiwayatXyz = rootView.findViewById(id);
      if (btRiwayatXyz == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      // The root cast assumes the outermost element of page_riwayat is a LinearLayout; otherwise
      // it throws ClassCastException.
      return new PageRiwayatBinding((LinearLayout) rootView, btDaftarLokasi, btKembali,
          btRiwayatInspeksi, btRiwayatXyz, headerContainer);
    }
    // Example: if bt_riwayat_xyz is absent, the first three buttons are found and the break leaves
    // id as R.id.bt_riwayat_xyz. The exception message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
