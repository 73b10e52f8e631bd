/*
 * Binds the page_formulir_tanah_item layout: a LinearLayout root holding an image, a button, a
 * title text and an editable value. inflate builds the tree and passes it to bind, which fetches
 * the four children by ID in order and jumps to the error path at the first missing one. Otherwise
 * bind returns an immutable holder. tanahItemLayout is not a child but the root itself, so it and
 * getRoot return one object.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirTanahItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tanahFoto;

  @NonNull
  public final Button tanahItemFoto;

  /**
   * Same object as rootView; bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout tanahItemLayout;

  @NonNull
  public final TextView tanahItemTitle;

  @NonNull
  public final EditText tanahItemValue;

  private PageFormulirTanahItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tanahFoto, @NonNull Button tanahItemFoto,
      @NonNull LinearLayout tanahItemLayout, @NonNull TextView tanahItemTitle,
      @NonNull EditText tanahItemValue) {
    this.rootView = rootView;
    this.tanahFoto = tanahFoto;
    this.tanahItemFoto = tanahItemFoto;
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
  public static PageFormulirTanahItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirTanahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always receives the layout's own root,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.page_formulir_tanah_item, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirTanahItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked before the button; with both missing, only tanah_foto is reported.
      ImageView tanahFoto = rootView.findViewById(R.id.tanah_foto);
      if (tanahFoto == null) {
        id = R.id.tanah_foto;
        break missingId;
      }

      Button tanahItemFoto = rootView.findViewById(R.id.tanah_item_foto);
      if (tanahItemFoto == null) {
        id = R.id.tanah_item_foto;
        break missingId;
      }

      // Taken from the root with no null check, as the root cannot be missing; the cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout tanahItemLayout = (LinearLayout) rootView;

      TextView tanahItemTitle = rootView.findViewById(R.id.tanah_item_title);
      if (tanahItemTitle == null) {
        id = R.id.tanah_item_title;
        break missingId;
      }

      EditText tanahItemValue = rootView.findViewById(R.id.tanah_item_value);
      if (tanahItemValue == null) {
        id = R.id.tanah_item_value;
        break missingId;
      }

      return new PageFormulirTanahItemBinding((LinearLayout) rootView, tanahFoto, tanahItemFoto,
          tanahItemLayout, tanahItemTitle, tanahItemValue);
    }
    // The message joins the fixed prefix with the resource name, and a NullPointerException is
    // thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
