/*
 * Binds the page_inspeksi layout to a single ListView. Both inflate overloads end in bind, which
 * finds form_lv_pertanyaan under the root and throws if it is absent.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageInspeksiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView formLvPertanyaan;

  /**
   * A single required child, so a binding exists only for a tree that contains form_lv_pertanyaan.
   */
  private PageInspeksiBinding(@NonNull LinearLayout rootView, @NonNull ListView formLvPertanyaan) {
    this.rootView = rootView;
    this.formLvPertanyaan = formLvPertanyaan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageInspeksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInspeksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_inspeksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageInspeksiBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.form_lv_pertanyaan;
      ListView formLvPertanyaan = rootView.findViewById(id);
      if (formLvPertanyaan == null) {
        break missingId;
      }

      // Reached only when the list was found; the root still has to be a LinearLayout, or this
      // cast throws ClassCastException.
      return new PageInspeksiBinding((LinearLayout) rootView, formLvPertanyaan);
    }
    // Only one id can be missing here, so the message always names form_lv_pertanyaan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
