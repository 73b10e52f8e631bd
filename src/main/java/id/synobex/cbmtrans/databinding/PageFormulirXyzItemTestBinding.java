/*
 * Binds the page_formulir_xyz_item_test layout to the same three buttons and ListView as the item
 * page, but with no location_name TextView. bind therefore succeeds on a tree that lacks that
 * view. The inflate overloads produce the view tree and pass it to bind. bind gathers the four
 * children by id and returns a holder with final fields, or throws naming the first id it could
 * not find.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirXyzItemTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btTambahBangunan;

  @NonNull
  public final Button btTambahNormal;

  @NonNull
  public final Button btTambahPohon;

  @NonNull
  public final ListView formLvXyzDetail;

  private PageFormulirXyzItemTestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btTambahBangunan, @NonNull Button btTambahNormal,
      @NonNull Button btTambahPohon, @NonNull ListView formLvXyzDetail) {
    this.rootView = rootView;
    this.btTambahBangunan = btTambahBangunan;
    this.btTambahNormal = btTambahNormal;
    this.btTambahPohon = btTambahPohon;
    this.formLvXyzDetail = formLvXyzDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirXyzItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirXyzItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added as the last child of parent; the same binding
    // is returned either way.
    View root = inflater.inflate(R.layout.page_formulir_xyz_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirXyzItemTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bt_tambah_bangunan;
      // findViewById checks rootView itself and all of its descendants, so a button nested inside
      // inner layouts is still found. It returns null only when no view in the tree carries the
      // id.
      Button btTambahBangunan = rootView.findViewById(id);
      if (btTambahBangunan == null) {
        break missingId;
      }

      id = R.id.bt_tambah_normal;
      Button btTambahNormal = rootView.findViewById(id);
      if (btTambahNormal == null) {
        break missingId;
      }

      id = R.id.bt_tambah_pohon;
      Button btTambahPohon = rootView.findViewById(id);
      if (btTambahPohon == null) {
        break missingId;
      }

      id = R.id.form_lv_xyz_detail;
      ListView formLvXyzDetail = rootView.findViewById(id);
      if (formLvXyzDetail == null) {
        break missingId;
      }

      return new PageFormulirXyzItemTestBinding((LinearLayout) rootView, btTambahBangunan,
          btTambahNormal, btTambahPohon, formLvXyzDetail);
    }
    // Only the first missing id is reported. If both bt_tambah_normal and form_lv_xyz_detail are
    // absent, the message names bt_tambah_normal, because its check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
