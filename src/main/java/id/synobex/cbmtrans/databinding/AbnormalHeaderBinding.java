/*
 * Wraps the abnormal_header layout so callers reach its root LinearLayout and its single required
 * TextView through typed fields rather than repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind, which finds the TextView by id and constructs the binding, or
 * throws NullPointerException naming the id when the view is absent.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class AbnormalHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abnormalTvJudul;

  private AbnormalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abnormalTvJudul) {
    this.rootView = rootView;
    this.abnormalTvJudul = abnormalTvJudul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbnormalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbnormalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply the root's layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.abnormal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbnormalHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abnormal_tv_judul;
      TextView abnormalTvJudul = rootView.findViewById(id);
      if (abnormalTvJudul == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new AbnormalHeaderBinding((LinearLayout) rootView, abnormalTvJudul);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
