/*
 * Gives typed access to the riwayat_header_internal layout: a LinearLayout root and twelve
 * TextViews, eight of them status fields. It reuses the seven id names of RiwayatHeaderBinding and
 * adds five status ids, so code written against the shared ids sees the same views in both
 * layouts. inflate creates the tree and hands it to bind. bind resolves all twelve children before
 * anything is constructed, so every public field in a finished binding points at a real view.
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

public final class RiwayatHeaderInternalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDataNewest;

  @NonNull
  public final TextView textDataOldest;

  @NonNull
  public final TextView textInspeksiMonthly;

  @NonNull
  public final TextView textStatusAll;

  @NonNull
  public final TextView textStatusCui;

  @NonNull
  public final TextView textStatusLongsoran;

  @NonNull
  public final TextView textStatusMobile;

  @NonNull
  public final TextView textStatusServer;

  @NonNull
  public final TextView textStatusSungai;

  @NonNull
  public final TextView textStatusTanah;

  @NonNull
  public final TextView textStatusXyz;

  @NonNull
  public final TextView textTittle;

  /**
   * Reachable only through bind, which rejects a tree missing any of the twelve views before this
   * runs.
   */
  private RiwayatHeaderInternalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDataNewest, @NonNull TextView textDataOldest,
      @NonNull TextView textInspeksiMonthly, @NonNull TextView textStatusAll,
      @NonNull TextView textStatusCui, @NonNull TextView textStatusLongsoran,
      @NonNull TextView textStatusMobile, @NonNull TextView textStatusServer,
      @NonNull TextView textStatusSungai, @NonNull TextView textStatusTanah,
      @NonNull TextView textStatusXyz, @NonNull TextView textTittle) {
    this.rootView = rootView;
    this.textDataNewest = textDataNewest;
    this.textDataOldest = textDataOldest;
    this.textInspeksiMonthly = textInspeksiMonthly;
    this.textStatusAll = textStatusAll;
    this.textStatusCui = textStatusCui;
    this.textStatusLongsoran = textStatusLongsoran;
    this.textStatusMobile = textStatusMobile;
    this.textStatusServer = textStatusServer;
    this.textStatusSungai = textStatusSungai;
    this.textStatusTanah = textStatusTanah;
    this.textStatusXyz = textStatusXyz;
    this.textTittle = textTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiwayatHeaderInternalBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so any layout_width or layout_height on the layout's
    // root element has no parent to apply to and is discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiwayatHeaderInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false at this call so the inflater returns the inflated LinearLayout
    // and not the parent. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.riwayat_header_internal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiwayatHeaderInternalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // id is rewritten before each lookup, so after a break it names exactly the view that was not
    // found. A full pass skips the throw by returning inside the block.
    missingId: {
      id = R.id.text_data_newest;
      // The result is cast to TextView on assignment. A view of an unrelated class under this id
      // throws ClassCastException here rather than producing the missing-view message.
      TextView textDataNewest = rootView.findViewById(id);
      if (textDataNewest == null) {
        break missingId;
      }

      id = R.id.text_data_oldest;
      TextView textDataOldest = rootView.findViewById(id);
      if (textDataOldest == null) {
        break missingId;
      }

      id = R.id.text_inspeksi_monthly;
      TextView textInspeksiMonthly = rootView.findViewById(id);
      if (textInspeksiMonthly == null) {
        break missingId;
      }

      id = R.id.text_status_all;
      TextView textStatusAll = rootView.findViewById(id);
      if (textStatusAll == null) {
        break missingId;
      }

      // The five status ids that riwayat_header lacks (cui, longsoran, sungai, tanah, xyz) are
      // interleaved in alphabetical order, so inserting a new id means placing its lookup in that
      // order to keep error reports predictable.
      id = R.id.text_status_cui;
      TextView textStatusCui = rootView.findViewById(id);
      if (textStatusCui == null) {
        break missingId;
      }

      id = R.id.text_status_longsoran;
      TextView textStatusLongsoran = rootView.findViewById(id);
      if (textStatusLongsoran == null) {
        break missingId;
      }

      id = R.id.text_status_mobile;
      TextView textStatusMobile = rootView.findViewById(id);
      if (textStatusMobile == null) {
        break missingId;
      }

      id = R.id.text_status_server;
      TextView textStatusServer = rootView.findViewById(id);
      if (textStatusServer == null) {
        break missingId;
      }

      id = R.id.text_status_sungai;
      TextView textStatusSungai = rootView.findViewById(id);
      if (textStatusSungai == null) {
        break missingId;
      }

      id = R.id.text_status_tanah;
      TextView textStatusTanah = rootView.findViewById(id);
      if (textStatusTanah == null) {
        break missingId;
      }

      id = R.id.text_status_xyz;
      TextView textStatusXyz = rootView.findViewById(id);
      if (textStatusXyz == null) {
        break missingId;
      }

      id = R.id.text_tittle;
      TextView textTittle = rootView.findViewById(id);
      if (textTittle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. All arguments are
      // TextViews, so a swap would compile and silently bind the wrong field.
      return new RiwayatHeaderInternalBinding((LinearLayout) rootView, textDataNewest,
          textDataOldest, textInspeksiMonthly, textStatusAll, textStatusCui, textStatusLongsoran,
          textStatusMobile, textStatusServer, textStatusSungai, textStatusTanah, textStatusXyz,
          textTittle);
    }
    // Only the first missing id is ever reported. With text_status_cui and text_status_xyz both
    // absent, the message names text_status_cui, because its lookup comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
