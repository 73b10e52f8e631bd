/*
 * Inflates the page_inspeksi_last_history_xyz layout, or wraps one that is already inflated, and
 * exposes its root LinearLayout, a ListView and a TextView as typed final fields. Both inflate
 * overloads lead into bind, which finds the child views by resource ID and builds the binding
 * through the private constructor, so every instance holds non-null views.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageInspeksiLastHistoryXyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLastPageInspeksi;

  @NonNull
  public final ListView lvLastInspeksiXyz;

  @NonNull
  public final TextView tvLastReport;

  private PageInspeksiLastHistoryXyzBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLastPageInspeksi, @NonNull ListView lvLastInspeksiXyz,
      @NonNull TextView tvLastReport) {
    this.rootView = rootView;
    this.llLastPageInspeksi = llLastPageInspeksi;
    this.lvLastInspeksiXyz = lvLastInspeksiXyz;
    this.tvLastReport = tvLastReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageInspeksiLastHistoryXyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInspeksiLastHistoryXyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true the root is added
    // below with addView, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.page_inspeksi_last_history_xyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageInspeksiLastHistoryXyzBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    LinearLayout llLastPageInspeksi = (LinearLayout) rootView;

    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For example, if tv_last_report is absent, the message ends with that resource's full
    // name.
    missingId: {
      id = R.id.lv_last_inspeksi_xyz;
      ListView lvLastInspeksiXyz = (ListView) rootView.findViewById(id);
      if (lvLastInspeksiXyz == null) {
        break missingId;
      }

      id = R.id.tv_last_report;
      TextView tvLastReport = (TextView) rootView.findViewById(id);
      if (tvLastReport == null) {
        break missingId;
      }

      return new PageInspeksiLastHistoryXyzBinding((LinearLayout) rootView, llLastPageInspeksi,
          lvLastInspeksiXyz, tvLastReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
