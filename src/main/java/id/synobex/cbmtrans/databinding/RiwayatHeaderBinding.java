/*
 * Wraps the riwayat_header layout so callers reach its root LinearLayout and seven TextViews
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves every child by id and only then calls the private constructor, so
 * a binding exists only when all seven views were found. bind can also be called directly on a
 * tree that was inflated somewhere else.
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

public final class RiwayatHeaderBinding implements ViewBinding {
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
  public final TextView textStatusMobile;

  @NonNull
  public final TextView textStatusServer;

  @NonNull
  public final TextView textTittle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RiwayatHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView textDataNewest,
      @NonNull TextView textDataOldest, @NonNull TextView textInspeksiMonthly,
      @NonNull TextView textStatusAll, @NonNull TextView textStatusMobile,
      @NonNull TextView textStatusServer, @NonNull TextView textTittle) {
    this.rootView = rootView;
    this.textDataNewest = textDataNewest;
    this.textDataOldest = textDataOldest;
    this.textInspeksiMonthly = textInspeksiMonthly;
    this.textStatusAll = textStatusAll;
    this.textStatusMobile = textStatusMobile;
    this.textStatusServer = textStatusServer;
    this.textTittle = textTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiwayatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped; use the three-argument form when the root's size matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiwayatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it, and attaching stays
    // off here. With attach on, the inflater would return the parent instead of the inflated root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.riwayat_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiwayatHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed. A run where every view is found returns from inside the block
    // and never reaches the throw.
    missingId: {
      id = R.id.text_data_newest;
      // findViewById searches rootView and all its descendants. If the view under this id is not a
      // TextView, the assignment throws ClassCastException instead of being reported as missing.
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

      id = R.id.text_tittle;
      TextView textTittle = rootView.findViewById(id);
      if (textTittle == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast makes bind throw
      // ClassCastException.
      return new RiwayatHeaderBinding((LinearLayout) rootView, textDataNewest, textDataOldest,
          textInspeksiMonthly, textStatusAll, textStatusMobile, textStatusServer, textTittle);
    }
    // Lookups run in alphabetical order of id name. For example, if text_data_oldest and
    // text_tittle are both absent, only text_data_oldest appears in the message, in full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
