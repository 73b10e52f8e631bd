/*
 * Binds the riwayat_tanah_item layout. inflate builds the view tree, and bind collects an
 * ImageView and two TextViews by ID, then passes them with the root to the private constructor. A
 * binding is returned only when all three IDs resolve; otherwise bind throws.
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

public final class RiwayatTanahItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tanahFoto;

  /**
   * This is the same object as rootView, because bind assigns the root itself instead of looking
   * it up. Changes made through either reference affect the one view.
   */
  @NonNull
  public final LinearLayout tanahItemLayout;

  @NonNull
  public final TextView tanahItemTitle;

  @NonNull
  public final TextView tanahItemValue;

  private RiwayatTanahItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tanahFoto,
      @NonNull LinearLayout tanahItemLayout, @NonNull TextView tanahItemTitle,
      @NonNull TextView tanahItemValue) {
    this.rootView = rootView;
    this.tanahFoto = tanahFoto;
    this.tanahItemLayout = tanahItemLayout;
    this.tanahItemTitle = tanahItemTitle;
    this.tanahItemValue = tanahItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiwayatTanahItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiwayatTanahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done by addView rather than by the inflater, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.riwayat_tanah_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiwayatTanahItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tanah_foto;
      ImageView tanahFoto = rootView.findViewById(id);
      if (tanahFoto == null) {
        break missingId;
      }

      // The root is cast without a lookup. This cast, like the one in the return, throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout tanahItemLayout = (LinearLayout) rootView;

      id = R.id.tanah_item_title;
      TextView tanahItemTitle = rootView.findViewById(id);
      if (tanahItemTitle == null) {
        break missingId;
      }

      id = R.id.tanah_item_value;
      TextView tanahItemValue = rootView.findViewById(id);
      if (tanahItemValue == null) {
        break missingId;
      }

      return new RiwayatTanahItemBinding((LinearLayout) rootView, tanahFoto, tanahItemLayout,
          tanahItemTitle, tanahItemValue);
    }
    // id holds whichever of the three lookups broke out. For example, it is R.id.tanah_item_value
    // when the photo and title were found but the value view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
