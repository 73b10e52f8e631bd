/*
 * Binds the row_list_gardu layout, whose LinearLayout root must contain the TextViews
 * presensi_tv_gardu and presensi_tv_latlng. inflate creates the tree, and bind resolves both IDs
 * before building the binding, throwing instead if either is absent.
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

public final class RowListGarduBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView presensiTvGardu;

  @NonNull
  public final TextView presensiTvLatlng;

  private RowListGarduBinding(@NonNull LinearLayout rootView,
      @NonNull TextView presensiTvGardu, @NonNull TextView presensiTvLatlng) {
    this.rootView = rootView;
    this.presensiTvGardu = presensiTvGardu;
    this.presensiTvLatlng = presensiTvLatlng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListGarduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowListGarduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent only supplies layout params. Attaching is done
    // by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_list_gardu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListGarduBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.presensi_tv_gardu;
      TextView presensiTvGardu = rootView.findViewById(id);
      if (presensiTvGardu == null) {
        break missingId;
      }

      id = R.id.presensi_tv_latlng;
      TextView presensiTvLatlng = rootView.findViewById(id);
      if (presensiTvLatlng == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout, even though
      // both text views were found.
      return new RowListGarduBinding((LinearLayout) rootView, presensiTvGardu, presensiTvLatlng);
    }
    // If presensi_tv_gardu is missing, the second lookup never runs and the message names
    // presensi_tv_gardu. presensi_tv_latlng can be reported only when the first view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
