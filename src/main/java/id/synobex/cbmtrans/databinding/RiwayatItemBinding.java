/*
 * Binds the riwayat_item layout: a LinearLayout root with one Button and six TextViews, held in
 * final fields. Both inflate overloads build the tree and funnel it into bind. bind resolves the
 * seven children by id and throws on the first absent one, so a returned binding always has all
 * fields set. Callers with an already-inflated row can skip inflation and call bind directly.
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

public final class RiwayatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button riwayatItemBtDetail;

  @NonNull
  public final TextView riwayatItemFormulir;

  @NonNull
  public final TextView riwayatItemJam;

  @NonNull
  public final TextView riwayatItemNomor;

  @NonNull
  public final TextView riwayatItemPenghantar;

  @NonNull
  public final TextView riwayatItemStatus;

  @NonNull
  public final TextView riwayatItemTgl;

  /**
   * Private and fed only by bind, after every child has passed its null check.
   */
  private RiwayatItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button riwayatItemBtDetail, @NonNull TextView riwayatItemFormulir,
      @NonNull TextView riwayatItemJam, @NonNull TextView riwayatItemNomor,
      @NonNull TextView riwayatItemPenghantar, @NonNull TextView riwayatItemStatus,
      @NonNull TextView riwayatItemTgl) {
    this.rootView = rootView;
    this.riwayatItemBtDetail = riwayatItemBtDetail;
    this.riwayatItemFormulir = riwayatItemFormulir;
    this.riwayatItemJam = riwayatItemJam;
    this.riwayatItemNomor = riwayatItemNomor;
    this.riwayatItemPenghantar = riwayatItemPenghantar;
    this.riwayatItemStatus = riwayatItemStatus;
    this.riwayatItemTgl = riwayatItemTgl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiwayatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are discarded during inflation, which
    // can change how the row is sized.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiwayatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the inflated root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.riwayat_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiwayatItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Every lookup failure breaks to the throw after this block, with id still set to the failed
    // id; finding all seven returns before the throw.
    missingId: {
      id = R.id.riwayat_item_bt_detail;
      // The assignment checks the type: a Button or any Button subclass passes. A plain TextView
      // under this id throws ClassCastException even though it would pass the TextView lookups
      // below.
      Button riwayatItemBtDetail = rootView.findViewById(id);
      if (riwayatItemBtDetail == null) {
        break missingId;
      }

      id = R.id.riwayat_item_formulir;
      // Because Button is itself a TextView, a Button placed under any of these TextView ids would
      // also pass these lookups.
      TextView riwayatItemFormulir = rootView.findViewById(id);
      if (riwayatItemFormulir == null) {
        break missingId;
      }

      id = R.id.riwayat_item_jam;
      TextView riwayatItemJam = rootView.findViewById(id);
      if (riwayatItemJam == null) {
        break missingId;
      }

      id = R.id.riwayat_item_nomor;
      TextView riwayatItemNomor = rootView.findViewById(id);
      if (riwayatItemNomor == null) {
        break missingId;
      }

      id = R.id.riwayat_item_penghantar;
      TextView riwayatItemPenghantar = rootView.findViewById(id);
      if (riwayatItemPenghantar == null) {
        break missingId;
      }

      id = R.id.riwayat_item_status;
      TextView riwayatItemStatus = rootView.findViewById(id);
      if (riwayatItemStatus == null) {
        break missingId;
      }

      id = R.id.riwayat_item_tgl;
      TextView riwayatItemTgl = rootView.findViewById(id);
      if (riwayatItemTgl == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Apart from the Button, all
      // arguments share the TextView type, so a reordering would compile and mis-assign fields.
      return new RiwayatItemBinding((LinearLayout) rootView, riwayatItemBtDetail,
          riwayatItemFormulir, riwayatItemJam, riwayatItemNomor, riwayatItemPenghantar,
          riwayatItemStatus, riwayatItemTgl);
    }
    // Lookups run alphabetically by id name, so with riwayat_item_jam and riwayat_item_tgl both
    // absent, the message names riwayat_item_jam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
