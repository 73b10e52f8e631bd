/*
 * Binds the page_riwayat_xyz_detail layout, whose LinearLayout root must contain one ListView with
 * id form_lv_xyz_riwayat_detail. inflate creates the tree and hands it to bind. bind finds the
 * list, or throws a NullPointerException naming the id when it is absent.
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

public final class PageRiwayatXyzDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference. This class sets no adapter or listener on it and only holds the
   * reference.
   */
  @NonNull
  public final ListView formLvXyzRiwayatDetail;

  private PageRiwayatXyzDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView formLvXyzRiwayatDetail) {
    this.rootView = rootView;
    this.formLvXyzRiwayatDetail = formLvXyzRiwayatDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRiwayatXyzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRiwayatXyzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; attaching is done separately so that bind receives the
    // inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.page_riwayat_xyz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRiwayatXyzDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.form_lv_xyz_riwayat_detail;
      ListView formLvXyzRiwayatDetail = rootView.findViewById(id);
      if (formLvXyzRiwayatDetail == null) {
        break missingId;
      }

      // With one required view, the only earlier failure is a missing list. The root cast can
      // still fail with ClassCastException if the root is not a LinearLayout.
      return new PageRiwayatXyzDetailBinding((LinearLayout) rootView, formLvXyzRiwayatDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
