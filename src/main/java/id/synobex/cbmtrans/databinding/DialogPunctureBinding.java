/*
 * Binds the dialog_puncture layout, a LinearLayout root holding one Button and one EditText, to
 * typed fields. Inflation always runs unattached, and the optional attach is a separate addView,
 * so bind receives the layout root on both paths. bind checks tanah_item_foto before
 * tanah_item_value and reports the first absent one by its resource name.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class DialogPunctureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tanahItemFoto;

  @NonNull
  public final EditText tanahItemValue;

  private DialogPunctureBinding(@NonNull LinearLayout rootView, @NonNull Button tanahItemFoto,
      @NonNull EditText tanahItemValue) {
    this.rootView = rootView;
    this.tanahItemFoto = tanahItemFoto;
    this.tanahItemValue = tanahItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunctureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunctureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; the inflater attaches nothing.
    View root = inflater.inflate(R.layout.dialog_puncture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunctureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tanah_item_foto;
      Button tanahItemFoto = rootView.findViewById(id);
      if (tanahItemFoto == null) {
        break missingId;
      }

      id = R.id.tanah_item_value;
      EditText tanahItemValue = rootView.findViewById(id);
      if (tanahItemValue == null) {
        break missingId;
      }

      // Both children were found, so the instance is complete; the cast needs the root to be a
      // LinearLayout.
      return new DialogPunctureBinding((LinearLayout) rootView, tanahItemFoto, tanahItemValue);
    }
    // For example, a layout that has tanah_item_foto but lacks tanah_item_value passes the first
    // check and breaks at the second, and the message names tanah_item_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
