/*
 * Binds page_formulir_tanah_item_no_photo, which has only a title and a value field under a
 * LinearLayout root and no image or button fields. Inflation goes through bind, which takes the
 * root as tanahItemLayout and then looks up the title and the value. It throws on the first of
 * these that is absent.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirTanahItemNoPhotoBinding implements ViewBinding {
  /**
   * Top-level view for getRoot; tanahItemLayout points at the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tanahItemLayout;

  @NonNull
  public final TextView tanahItemTitle;

  @NonNull
  public final EditText tanahItemValue;

  private PageFormulirTanahItemNoPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tanahItemLayout, @NonNull TextView tanahItemTitle,
      @NonNull EditText tanahItemValue) {
    this.rootView = rootView;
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
  public static PageFormulirTanahItemNoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirTanahItemNoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, and the attach flag is handled below so bind gets the inflated root
    // and not parent.
    View root = inflater.inflate(R.layout.page_formulir_tanah_item_no_photo, parent, false);
    // Dereferences parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirTanahItemNoPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // before any missing child could be reported.
      LinearLayout tanahItemLayout = (LinearLayout) rootView;

      // If both title and value are missing, only tanah_item_title is reported, since the block
      // exits at the first failure.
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

      return new PageFormulirTanahItemNoPhotoBinding((LinearLayout) rootView, tanahItemLayout,
          tanahItemTitle, tanahItemValue);
    }
    // Reached only by a break, with id holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
