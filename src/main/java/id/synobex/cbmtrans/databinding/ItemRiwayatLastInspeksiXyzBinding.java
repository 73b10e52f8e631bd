/*
 * Gives typed access to the four text views of the item_riwayat_last_inspeksi_xyz layout under a
 * LinearLayout root. Both inflate overloads end in bind, which can also be called on a tree
 * inflated elsewhere. bind finds each text view by id in declaration order and constructs the
 * holder only after all four are present. The first missing one raises an exception naming its id.
 * So an existing binding never has a null view.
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

public final class ItemRiwayatLastInspeksiXyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJumlah;

  @NonNull
  public final TextView tvKeterangan;

  @NonNull
  public final TextView tvTitel;

  @NonNull
  public final TextView tvValueU;

  private ItemRiwayatLastInspeksiXyzBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJumlah, @NonNull TextView tvKeterangan, @NonNull TextView tvTitel,
      @NonNull TextView tvValueU) {
    this.rootView = rootView;
    this.tvJumlah = tvJumlah;
    this.tvKeterangan = tvKeterangan;
    this.tvTitel = tvTitel;
    this.tvValueU = tvValueU;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiwayatLastInspeksiXyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation. The root is attached afterwards by
   * addView, and only if attachToParent is true.
   */
  @NonNull
  public static ItemRiwayatLastInspeksiXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_riwayat_last_inspeksi_xyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatLastInspeksiXyzBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go tv_jumlah, tv_keterangan, tv_titel, tv_value_u. A break leaves id on the view
    // that was missing.
    missingId: {
      id = R.id.tv_jumlah;
      TextView tvJumlah = rootView.findViewById(id);
      if (tvJumlah == null) {
        break missingId;
      }

      id = R.id.tv_keterangan;
      TextView tvKeterangan = rootView.findViewById(id);
      if (tvKeterangan == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = rootView.findViewById(id);
      if (tvTitel == null) {
        break missingId;
      }

      id = R.id.tv_value_u;
      TextView tvValueU = rootView.findViewById(id);
      if (tvValueU == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails here with ClassCastException
      // after all lookups succeeded.
      return new ItemRiwayatLastInspeksiXyzBinding((LinearLayout) rootView, tvJumlah, tvKeterangan,
          tvTitel, tvValueU);
    }
    // For example, if tv_titel and tv_value_u are both missing, id is still tv_titel when the
    // block exits, so only tv_titel is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
