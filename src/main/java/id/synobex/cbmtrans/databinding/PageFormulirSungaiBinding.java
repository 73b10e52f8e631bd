/*
 * Binds the page_formulir_sungai layout, whose LinearLayout root must contain a LinearLayout with
 * ID form_sungai. Inflation routes through bind, which looks up that view and either returns the
 * holder or throws naming the missing ID.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirSungaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formSungai;

  private PageFormulirSungaiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formSungai) {
    this.rootView = rootView;
    this.formSungai = formSungai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirSungaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirSungaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the layout's top view; with a null
    // parent the inflater drops the root's XML layout params.
    View root = inflater.inflate(R.layout.page_formulir_sungai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirSungaiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Looked up by ID rather than taken from the root; a null here sends control to the
      // exception with form_sungai's name.
      LinearLayout formSungai = rootView.findViewById(R.id.form_sungai);
      if (formSungai == null) {
        id = R.id.form_sungai;
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a missing form_sungai is reported
      // before a wrong root type.
      return new PageFormulirSungaiBinding((LinearLayout) rootView, formSungai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
