/*
 * Gives typed access to the inspeksi_save layout: two buttons, a container and two text views. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up each required id
 * in turn and builds the holder only after all five lookups succeed. So whenever a binding exists,
 * its public fields are non-null. The first view that is not found aborts with an exception naming
 * its id.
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

public final class InspeksiSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inspeksiButtonBatal;

  @NonNull
  public final Button inspeksiButtonSimpan;

  /**
   * Looked up by id like the other views. item_skor_title and item_skor_value are searched from
   * the root, not from inside this container, so bind does not require them to be its children.
   */
  @NonNull
  public final LinearLayout itemSkor;

  @NonNull
  public final TextView itemSkorTitle;

  @NonNull
  public final TextView itemSkorValue;

  private InspeksiSaveBinding(@NonNull LinearLayout rootView,
      @NonNull Button inspeksiButtonBatal, @NonNull Button inspeksiButtonSimpan,
      @NonNull LinearLayout itemSkor, @NonNull TextView itemSkorTitle,
      @NonNull TextView itemSkorValue) {
    this.rootView = rootView;
    this.inspeksiButtonBatal = inspeksiButtonBatal;
    this.inspeksiButtonSimpan = inspeksiButtonSimpan;
    this.itemSkor = itemSkor;
    this.itemSkorTitle = itemSkorTitle;
    this.itemSkorValue = itemSkorValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params declared on the layout's root are not generated. Use the
   * three-argument form when the final container is known.
   */
  @NonNull
  public static InspeksiSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspeksiSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspeksi_save, parent, false);
    // Attaching by hand keeps root as the layout's own root. Letting the inflater attach would
    // make inflate return the parent, and bind needs the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspeksiSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.inspeksi_button_batal;
      Button inspeksiButtonBatal = rootView.findViewById(id);
      if (inspeksiButtonBatal == null) {
        break missingId;
      }

      id = R.id.inspeksi_button_simpan;
      Button inspeksiButtonSimpan = rootView.findViewById(id);
      if (inspeksiButtonSimpan == null) {
        break missingId;
      }

      id = R.id.item_skor;
      LinearLayout itemSkor = rootView.findViewById(id);
      if (itemSkor == null) {
        break missingId;
      }

      id = R.id.item_skor_title;
      TextView itemSkorTitle = rootView.findViewById(id);
      if (itemSkorTitle == null) {
        break missingId;
      }

      id = R.id.item_skor_value;
      TextView itemSkorValue = rootView.findViewById(id);
      if (itemSkorValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type fails here with
      // ClassCastException even though every lookup succeeded.
      return new InspeksiSaveBinding((LinearLayout) rootView, inspeksiButtonBatal,
          inspeksiButtonSimpan, itemSkor, itemSkorTitle, itemSkorValue);
    }
    // id is the first one that returned null, in the order batal, simpan, item_skor,
    // item_skor_title, item_skor_value. For example, if both item_skor and item_skor_value are
    // missing, the message names item_skor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
