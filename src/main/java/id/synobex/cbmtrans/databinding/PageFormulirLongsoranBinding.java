/*
 * Wraps the page_formulir_longsoran layout, whose LinearLayout root contains the single ListView
 * exposed as formLvLongsoran. inflate produces the tree and passes it to bind; bind looks the list
 * up once and either builds the instance or throws a NullPointerException naming the absent id.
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

public final class PageFormulirLongsoranBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView formLvLongsoran;

  private PageFormulirLongsoranBinding(@NonNull LinearLayout rootView,
      @NonNull ListView formLvLongsoran) {
    this.rootView = rootView;
    this.formLvLongsoran = formLvLongsoran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirLongsoranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirLongsoranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_formulir_longsoran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirLongsoranBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the lookup uses the constant directly and id is assigned only on the failure path,
      // which Java accepts because the code after the block is reachable only through that
      // assignment and the break.
      ListView formLvLongsoran = rootView.findViewById(R.id.form_lv_longsoran);
      if (formLvLongsoran == null) {
        id = R.id.form_lv_longsoran;
        break missingId;
      }
      // The cast throws ClassCastException if the top view of the tree is not a LinearLayout.
      return new PageFormulirLongsoranBinding((LinearLayout) rootView, formLvLongsoran);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
