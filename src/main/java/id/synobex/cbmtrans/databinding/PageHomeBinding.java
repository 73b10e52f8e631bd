/*
 * Binds the page_home layout to eight Buttons, two TextViews and a header LinearLayout, all held
 * in final fields. The inflate overloads inflate page_home and end in bind. bind resolves all
 * eleven ids in field order and constructs the holder only once every one of them is found.
 * Because every lookup is required, removing any of these views from the layout makes both inflate
 * and bind throw. The binding itself attaches no listeners and sets no text.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bt_kehadiran and home_bt_kehadiran are separate ids with separate fields. The layout must
   * contain both views, and removing either one makes bind fail.
   */
  @NonNull
  public final Button btKehadiran;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final Button homeBtFks;

  @NonNull
  public final Button homeBtInspeksi;

  @NonNull
  public final Button homeBtKehadiran;

  @NonNull
  public final Button homeBtLogout;

  @NonNull
  public final Button homeBtPengaturan;

  @NonNull
  public final Button homeBtRiwayat;

  @NonNull
  public final Button homeBtSinkron;

  /**
   * TextViews held for display only. The binding writes nothing to them, so any text they show
   * comes from the layout or from the code that uses this binding.
   */
  @NonNull
  public final TextView homeTvMandorname;

  @NonNull
  public final TextView homeTvVersi;

  private PageHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btKehadiran,
      @NonNull LinearLayout headerContainer, @NonNull Button homeBtFks,
      @NonNull Button homeBtInspeksi, @NonNull Button homeBtKehadiran, @NonNull Button homeBtLogout,
      @NonNull Button homeBtPengaturan, @NonNull Button homeBtRiwayat,
      @NonNull Button homeBtSinkron, @NonNull TextView homeTvMandorname,
      @NonNull TextView homeTvVersi) {
    this.rootView = rootView;
    this.btKehadiran = btKehadiran;
    this.headerContainer = headerContainer;
    this.homeBtFks = homeBtFks;
    this.homeBtInspeksi = homeBtInspeksi;
    this.homeBtKehadiran = homeBtKehadiran;
    this.homeBtLogout = homeBtLogout;
    this.homeBtPengaturan = homeBtPengaturan;
    this.homeBtRiwayat = homeBtRiwayat;
    this.homeBtSinkron = homeBtSinkron;
    this.homeTvMandorname = homeTvMandorname;
    this.homeTvVersi = homeTvVersi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; the root is attached by the addView below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.page_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Eleven lookups run from bt_kehadiran to home_tv_versi, and the first null stops the
    // sequence. For example, if home_bt_logout is missing, the five checks after it are not run
    // and the message names home_bt_logout.
    missingId: {
      id = R.id.bt_kehadiran;
      Button btKehadiran = rootView.findViewById(id);
      if (btKehadiran == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.home_bt_fks;
      Button homeBtFks = rootView.findViewById(id);
      if (homeBtFks == null) {
        break missingId;
      }

      id = R.id.home_bt_inspeksi;
      Button homeBtInspeksi = rootView.findViewById(id);
      if (homeBtInspeksi == null) {
        break missingId;
      }

      id = R.id.home_bt_kehadiran;
      Button homeBtKehadiran = rootView.findViewById(id);
      if (homeBtKehadiran == null) {
        break missingId;
      }

      id = R.id.home_bt_logout;
      Button homeBtLogout = rootView.findViewById(id);
      if (homeBtLogout == null) {
        break missingId;
      }

      id = R.id.home_bt_pengaturan;
      Button homeBtPengaturan = rootView.findViewById(id);
      if (homeBtPengaturan == null) {
        break missingId;
      }

      id = R.id.home_bt_riwayat;
      Button homeBtRiwayat = rootView.findViewById(id);
      if (homeBtRiwayat == null) {
        break missingId;
      }

      id = R.id.home_bt_sinkron;
      Button homeBtSinkron = rootView.findViewById(id);
      if (homeBtSinkron == null) {
        break missingId;
      }

      id = R.id.home_tv_mandorname;
      TextView homeTvMandorname = rootView.findViewById(id);
      if (homeTvMandorname == null) {
        break missingId;
      }

      id = R.id.home_tv_versi;
      TextView homeTvVersi = rootView.findViewById(id);
      if (homeTvVersi == null) {
        break missingId;
      }

      // All eleven references are non-null at this point, which is what the @NonNull field
      // annotations rely on.
      return new PageHomeBinding((LinearLayout) rootView, btKehadiran, headerContainer, homeBtFks,
          homeBtInspeksi, homeBtKehadiran, homeBtLogout, homeBtPengaturan, homeBtRiwayat,
          homeBtSinkron, homeTvMandorname, homeTvVersi);
    }
    // Produces a name like "id.synobex.cbmtrans:id/home_tv_versi" for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
