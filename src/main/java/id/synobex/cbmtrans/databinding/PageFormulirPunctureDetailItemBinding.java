/*
 * Wraps the page_formulir_puncture_detail_item layout, whose LinearLayout root holds a Button, an
 * ImageView, a TextView, an EditText and a Spinner reached through final fields. inflate builds
 * the tree and hands it to bind; bind looks up five children by id, throws on the first one not
 * found, and exposes the root under two fields.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirPunctureDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button punctureDetailButton;

  @NonNull
  public final ImageView punctureDetailFoto;

  /**
   * Holds the same object as rootView, so this field and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout punctureDetailLayout;

  @NonNull
  public final TextView punctureDetailTitle;

  @NonNull
  public final EditText punctureDetailValue;

  @NonNull
  public final Spinner spPuncture;

  /**
   * Private, reached only through bind once each looked-up child is known to be non-null.
   */
  private PageFormulirPunctureDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button punctureDetailButton, @NonNull ImageView punctureDetailFoto,
      @NonNull LinearLayout punctureDetailLayout, @NonNull TextView punctureDetailTitle,
      @NonNull EditText punctureDetailValue, @NonNull Spinner spPuncture) {
    this.rootView = rootView;
    this.punctureDetailButton = punctureDetailButton;
    this.punctureDetailFoto = punctureDetailFoto;
    this.punctureDetailLayout = punctureDetailLayout;
    this.punctureDetailTitle = punctureDetailTitle;
    this.punctureDetailValue = punctureDetailValue;
    this.spPuncture = spPuncture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirPunctureDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static PageFormulirPunctureDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root, which bind needs for its casts;
    // attaching is done afterwards through addView.
    View root = inflater.inflate(R.layout.page_formulir_puncture_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirPunctureDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips to the throw with id holding the last id assigned; the root cast below is
    // not a lookup, so it never changes id.
    missingId: {
      id = R.id.puncture_detail_button;
      Button punctureDetailButton = rootView.findViewById(id);
      if (punctureDetailButton == null) {
        break missingId;
      }

      id = R.id.puncture_detail_foto;
      ImageView punctureDetailFoto = rootView.findViewById(id);
      if (punctureDetailFoto == null) {
        break missingId;
      }

      // The root view itself is the detail layout.
      LinearLayout punctureDetailLayout = (LinearLayout) rootView;

      // The cast just above runs first, so a root that is not a LinearLayout throws
      // ClassCastException before puncture_detail_title, puncture_detail_value or sp_puncture are
      // checked.
      id = R.id.puncture_detail_title;
      TextView punctureDetailTitle = rootView.findViewById(id);
      if (punctureDetailTitle == null) {
        break missingId;
      }

      id = R.id.puncture_detail_value;
      EditText punctureDetailValue = rootView.findViewById(id);
      if (punctureDetailValue == null) {
        break missingId;
      }

      // Example: with puncture_detail_button, puncture_detail_foto, puncture_detail_title and
      // puncture_detail_value found but sp_puncture absent, id is R.id.sp_puncture when the break
      // fires.
      id = R.id.sp_puncture;
      Spinner spPuncture = rootView.findViewById(id);
      if (spPuncture == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside punctureDetailLayout, giving two fields for
      // one view.
      return new PageFormulirPunctureDetailItemBinding((LinearLayout) rootView, punctureDetailButton,
          punctureDetailFoto, punctureDetailLayout, punctureDetailTitle, punctureDetailValue,
          spPuncture);
    }
    // The message names the absent id through getResourceName rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
