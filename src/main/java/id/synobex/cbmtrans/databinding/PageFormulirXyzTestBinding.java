/*
 * Binds the page_formulir_xyz_test layout to two ListViews and a nested InspeksiSaveBinding for
 * the ll_save subtree. The inflate overloads create the tree and end in bind. bind finds the two
 * lists, then finds the ll_save view and binds it through InspeksiSaveBinding.bind before building
 * this holder. As a result, one bind call sets up the outer binding and the nested one in order.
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

public final class PageFormulirXyzTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView formLvXyzDetail;

  @NonNull
  public final ListView formLvXyzObject;

  /**
   * Holds the nested binding built from the ll_save view rather than the bare view, so callers
   * reach that subtree's widgets through this field.
   */
  @NonNull
  public final InspeksiSaveBinding llSave;

  private PageFormulirXyzTestBinding(@NonNull LinearLayout rootView,
      @NonNull ListView formLvXyzDetail, @NonNull ListView formLvXyzObject,
      @NonNull InspeksiSaveBinding llSave) {
    this.rootView = rootView;
    this.formLvXyzDetail = formLvXyzDetail;
    this.formLvXyzObject = formLvXyzObject;
    this.llSave = llSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirXyzTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirXyzTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_formulir_xyz_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirXyzTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.form_lv_xyz_detail;
      ListView formLvXyzDetail = rootView.findViewById(id);
      if (formLvXyzDetail == null) {
        break missingId;
      }

      id = R.id.form_lv_xyz_object;
      ListView formLvXyzObject = rootView.findViewById(id);
      if (formLvXyzObject == null) {
        break missingId;
      }

      id = R.id.ll_save;
      // Looked up as a plain View, because only its presence is checked here; its children are
      // resolved by the nested bind below.
      View llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }
      // The nested bind runs only once ll_save is found. Anything it throws is not caught here, so
      // it propagates out of this bind and does not go through the missingId path below.
      InspeksiSaveBinding binding_llSave = InspeksiSaveBinding.bind(llSave);

      return new PageFormulirXyzTestBinding((LinearLayout) rootView, formLvXyzDetail,
          formLvXyzObject, binding_llSave);
    }
    // Reached only when one of the three lookups above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
