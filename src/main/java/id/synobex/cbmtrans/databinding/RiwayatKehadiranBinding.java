/*
 * Binds the riwayat_kehadiran layout, whose root is a RelativeLayout holding two TextViews.
 * inflate creates the tree and calls bind. bind finds both children by id before building the
 * binding, and throws naming the first one absent.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class RiwayatKehadiranBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView presensiTvGarduName;

  @NonNull
  public final TextView presensiTvNote;

  private RiwayatKehadiranBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView presensiTvGarduName, @NonNull TextView presensiTvNote) {
    this.rootView = rootView;
    this.presensiTvGarduName = presensiTvGarduName;
    this.presensiTvNote = presensiTvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiwayatKehadiranBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the RelativeLayout root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiwayatKehadiranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so this returns the RelativeLayout itself, the view bind casts; attaching, if
    // requested, comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.riwayat_kehadiran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiwayatKehadiranBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.presensi_tv_gardu_name;
      TextView presensiTvGarduName = rootView.findViewById(id);
      if (presensiTvGarduName == null) {
        break missingId;
      }

      id = R.id.presensi_tv_note;
      TextView presensiTvNote = rootView.findViewById(id);
      if (presensiTvNote == null) {
        break missingId;
      }

      // Unlike the other bindings, the root here must be a RelativeLayout; a LinearLayout root
      // would throw ClassCastException.
      return new RiwayatKehadiranBinding((RelativeLayout) rootView, presensiTvGarduName,
          presensiTvNote);
    }
    // With both views absent, presensi_tv_gardu_name is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
