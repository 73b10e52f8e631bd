/*
 * Binds the page_abnormal layout, exposing its single ListView through a typed field next to the
 * LinearLayout root. inflate creates the tree and passes it to bind. bind requires the list to
 * exist and otherwise throws an exception naming its id.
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

public final class PageAbnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView abnormalLvPertanyaan;

  private PageAbnormalBinding(@NonNull LinearLayout rootView,
      @NonNull ListView abnormalLvPertanyaan) {
    this.rootView = rootView;
    this.abnormalLvPertanyaan = abnormalLvPertanyaan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. The root is attached only when
   * attachToParent is true.
   */
  @NonNull
  public static PageAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAbnormalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path can name it.
    int id;
    missingId: {
      id = R.id.abnormal_lv_pertanyaan;
      ListView abnormalLvPertanyaan = rootView.findViewById(id);
      if (abnormalLvPertanyaan == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws ClassCastException here even
      // though the list was found.
      return new PageAbnormalBinding((LinearLayout) rootView, abnormalLvPertanyaan);
    }
    // With a single lookup, the only id that can be reported is abnormal_lv_pertanyaan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
