/*
 * Binds the inspeksi_internal_item_detail layout, a LinearLayout root holding two Buttons and one
 * TextView, to public fields. inflate produces the root unattached, adds it to a parent only when
 * asked, and passes it to bind. bind looks up bt_edit_xyz_detail, bt_hapus_xyz_detail and
 * xyz_detail_name in that order and throws on the first missing one. The three fields are
 * therefore never null on a built instance.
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

public final class InspeksiInternalItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEditXyzDetail;

  @NonNull
  public final Button btHapusXyzDetail;

  @NonNull
  public final TextView xyzDetailName;

  private InspeksiInternalItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btEditXyzDetail, @NonNull Button btHapusXyzDetail,
      @NonNull TextView xyzDetailName) {
    this.rootView = rootView;
    this.btEditXyzDetail = btEditXyzDetail;
    this.btHapusXyzDetail = btHapusXyzDetail;
    this.xyzDetailName = xyzDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspeksiInternalItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspeksiInternalItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as this layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.inspeksi_internal_item_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspeksiInternalItemDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bt_edit_xyz_detail;
      Button btEditXyzDetail = rootView.findViewById(id);
      if (btEditXyzDetail == null) {
        break missingId;
      }

      id = R.id.bt_hapus_xyz_detail;
      Button btHapusXyzDetail = rootView.findViewById(id);
      if (btHapusXyzDetail == null) {
        break missingId;
      }

      id = R.id.xyz_detail_name;
      TextView xyzDetailName = rootView.findViewById(id);
      if (xyzDetailName == null) {
        break missingId;
      }

      // Reaching here means all three lookups found views; the cast requires a LinearLayout root.
      return new InspeksiInternalItemDetailBinding((LinearLayout) rootView, btEditXyzDetail,
          btHapusXyzDetail, xyzDetailName);
    }
    // For example, a root that lacks only xyz_detail_name passes both button checks, and the
    // message names xyz_detail_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
