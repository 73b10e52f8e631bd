/*
 * Binds the page_riwayat_inspeksi_detail layout, which needs only one child: a ListView. bind
 * finds it by ID under the given root and throws NullPointerException with its resource name if it
 * is absent. Otherwise bind wraps it together with the LinearLayout root.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageRiwayatInspeksiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView riwayatInspeksiLvPertanyaan;

  private PageRiwayatInspeksiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView riwayatInspeksiLvPertanyaan) {
    this.rootView = rootView;
    this.riwayatInspeksiLvPertanyaan = riwayatInspeksiLvPertanyaan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRiwayatInspeksiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRiwayatInspeksiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root itself is bound. A requested attach goes through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.page_riwayat_inspeksi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRiwayatInspeksiDetailBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labelled block has a single exit. A null result skips the return
    // and falls through to the error below.
    missingId: {
      id = R.id.riwayat_inspeksi_lv_pertanyaan;
      ListView riwayatInspeksiLvPertanyaan = rootView.findViewById(id);
      if (riwayatInspeksiLvPertanyaan == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new PageRiwayatInspeksiDetailBinding((LinearLayout) rootView,
          riwayatInspeksiLvPertanyaan);
    }
    // Reached only when the ListView lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
