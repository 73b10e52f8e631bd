/*
 * Gives typed access to the pl_lokasi_item layout: its LinearLayout root, one Button and five
 * TextViews. Both inflate overloads inflate the layout and hand the root to bind, which looks up
 * all six views, stops at the first absent one with a NullPointerException naming it, and
 * otherwise builds the instance through the private constructor.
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

public final class PlLokasiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lokasiItemBtHapus;

  @NonNull
  public final TextView lokasiItemLatitude;

  @NonNull
  public final TextView lokasiItemLongitude;

  @NonNull
  public final TextView lokasiItemNama;

  @NonNull
  public final TextView lokasiItemNote;

  @NonNull
  public final TextView lokasiItemStatus;

  private PlLokasiItemBinding(@NonNull LinearLayout rootView, @NonNull Button lokasiItemBtHapus,
      @NonNull TextView lokasiItemLatitude, @NonNull TextView lokasiItemLongitude,
      @NonNull TextView lokasiItemNama, @NonNull TextView lokasiItemNote,
      @NonNull TextView lokasiItemStatus) {
    this.rootView = rootView;
    this.lokasiItemBtHapus = lokasiItemBtHapus;
    this.lokasiItemLatitude = lokasiItemLatitude;
    this.lokasiItemLongitude = lokasiItemLongitude;
    this.lokasiItemNama = lokasiItemNama;
    this.lokasiItemNote = lokasiItemNote;
    this.lokasiItemStatus = lokasiItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlLokasiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlLokasiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; when attachToParent is true the root is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pl_lokasi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlLokasiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search and read after the block, so it names the view whose
    // lookup failed; with five views present and lokasi_item_status absent, all six searches run
    // and the message names lokasi_item_status.
    missingId: {
      id = R.id.lokasi_item_bt_hapus;
      Button lokasiItemBtHapus = rootView.findViewById(id);
      if (lokasiItemBtHapus == null) {
        break missingId;
      }

      id = R.id.lokasi_item_latitude;
      TextView lokasiItemLatitude = rootView.findViewById(id);
      if (lokasiItemLatitude == null) {
        break missingId;
      }

      id = R.id.lokasi_item_longitude;
      TextView lokasiItemLongitude = rootView.findViewById(id);
      if (lokasiItemLongitude == null) {
        break missingId;
      }

      id = R.id.lokasi_item_nama;
      TextView lokasiItemNama = rootView.findViewById(id);
      if (lokasiItemNama == null) {
        break missingId;
      }

      id = R.id.lokasi_item_note;
      TextView lokasiItemNote = rootView.findViewById(id);
      if (lokasiItemNote == null) {
        break missingId;
      }

      id = R.id.lokasi_item_status;
      TextView lokasiItemStatus = rootView.findViewById(id);
      if (lokasiItemStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must itself be a LinearLayout for the
      // cast to pass.
      return new PlLokasiItemBinding((LinearLayout) rootView, lokasiItemBtHapus, lokasiItemLatitude,
          lokasiItemLongitude, lokasiItemNama, lokasiItemNote, lokasiItemStatus);
    }
    // Only the break path gets here; getResourceName turns the int id into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
