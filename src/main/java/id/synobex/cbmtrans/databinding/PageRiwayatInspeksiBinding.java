/*
 * Binds the page_riwayat_inspeksi layout, exposing a header container, a ListView and a Spinner.
 * bind looks up these three views by ID and throws NullPointerException naming the first one
 * missing. Otherwise the private constructor stores them with the LinearLayout root. The binding
 * gives the list and the spinner no adapter; it only holds the references.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageRiwayatInspeksiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ListView riwayatLv;

  @NonNull
  public final Spinner riwayatSpinner;

  private PageRiwayatInspeksiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull ListView riwayatLv,
      @NonNull Spinner riwayatSpinner) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.riwayatLv = riwayatLv;
    this.riwayatSpinner = riwayatSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRiwayatInspeksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRiwayatInspeksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what gets bound. If attaching is requested, it
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_riwayat_inspeksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRiwayatInspeksiBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path below reports whichever of the three
    // views was missing first.
    missingId: {
      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.riwayat_lv;
      ListView riwayatLv = rootView.findViewById(id);
      if (riwayatLv == null) {
        break missingId;
      }

      id = R.id.riwayat_spinner;
      Spinner riwayatSpinner = rootView.findViewById(id);
      if (riwayatSpinner == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new PageRiwayatInspeksiBinding((LinearLayout) rootView, headerContainer, riwayatLv,
          riwayatSpinner);
    }
    // Converts the failing ID into its full resource name, so the message identifies the view, for
    // example one ending in id/riwayat_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
