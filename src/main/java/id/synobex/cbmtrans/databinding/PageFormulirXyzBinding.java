/*
 * Binds page_formulir_xyz, a LinearLayout root with two ListView children, form_lv_xyz_detail and
 * form_lv_xyz_object. inflate creates the tree and passes it to bind, which checks the detail list
 * first and then the object list. bind either throws with the first missing ID or returns the
 * filled holder.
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

public final class PageFormulirXyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView formLvXyzDetail;

  @NonNull
  public final ListView formLvXyzObject;

  private PageFormulirXyzBinding(@NonNull LinearLayout rootView,
      @NonNull ListView formLvXyzDetail, @NonNull ListView formLvXyzObject) {
    this.rootView = rootView;
    this.formLvXyzDetail = formLvXyzDetail;
    this.formLvXyzObject = formLvXyzObject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirXyzBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's top view for bind; attaching happens
    // afterwards.
    View root = inflater.inflate(R.layout.page_formulir_xyz, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirXyzBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when both lists are missing the message names form_lv_xyz_detail.
      ListView formLvXyzDetail = rootView.findViewById(R.id.form_lv_xyz_detail);
      if (formLvXyzDetail == null) {
        id = R.id.form_lv_xyz_detail;
        break missingId;
      }

      ListView formLvXyzObject = rootView.findViewById(R.id.form_lv_xyz_object);
      if (formLvXyzObject == null) {
        id = R.id.form_lv_xyz_object;
        break missingId;
      }

      // Both lists are non-null here; the root cast is the last step and throws ClassCastException
      // if the top view is not a LinearLayout.
      return new PageFormulirXyzBinding((LinearLayout) rootView, formLvXyzDetail, formLvXyzObject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
