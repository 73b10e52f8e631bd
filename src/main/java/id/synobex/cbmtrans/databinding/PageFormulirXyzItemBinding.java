/*
 * Collects the views of the page_formulir_xyz_item layout into one object with three Buttons, a
 * ListView and a TextView. Both inflate overloads create the view tree and hand it to bind. bind
 * can also be called directly on a tree that is already inflated. bind looks up each id under the
 * root and builds the object only when all five views exist; otherwise it throws. The fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirXyzItemBinding implements ViewBinding {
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

  @NonNull
  public final TextView locationName;

  private PageFormulirXyzItemBinding(@NonNull LinearLayout rootView, @NonNull Button btTambahBangunan,
      @NonNull Button btTambahNormal, @NonNull Button btTambahPohon,
      @NonNull ListView formLvXyzDetail, @NonNull TextView locationName) {
    this.rootView = rootView;
    this.btTambahBangunan = btTambahBangunan;
    this.btTambahNormal = btTambahNormal;
    this.btTambahPohon = btTambahPohon;
    this.formLvXyzDetail = formLvXyzDetail;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static PageFormulirXyzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirXyzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build layout
    // params for the root that match the parent's type; attaching happens separately below through
    // addView.
    View root = inflater.inflate(R.layout.page_formulir_xyz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirXyzItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bt_tambah_bangunan;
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

      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A view of another type passed to bind fails this cast
      // with ClassCastException, even when all five children are found.
      return new PageFormulirXyzItemBinding((LinearLayout) rootView, btTambahBangunan,
          btTambahNormal, btTambahPohon, formLvXyzDetail, locationName);
    }
    // The message carries the full resource name, e.g. "id.synobex.cbmtrans:id/location_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
