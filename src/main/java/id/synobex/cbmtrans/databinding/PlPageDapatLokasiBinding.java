/*
 * Gives typed access to the pl_page_dapat_lokasi layout: its LinearLayout root plus two Buttons,
 * three TextViews, two Spinners, a header LinearLayout and an EditText. Both inflate overloads
 * hand the inflated root to bind, which searches for all nine views in field order and builds the
 * instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. Fields are final and set once, so a binding refers only to the views of the
 * tree it was made from.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PlPageDapatLokasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dapatBtBatal;

  @NonNull
  public final Button dapatBtSimpan;

  @NonNull
  public final TextView dapatTvJudul;

  @NonNull
  public final TextView dapatTvLatitude;

  @NonNull
  public final TextView dapatTvLongitude;

  @NonNull
  public final Spinner equipmentCb;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final Spinner locktapakCb;

  @NonNull
  public final EditText noteTx;

  private PlPageDapatLokasiBinding(@NonNull LinearLayout rootView, @NonNull Button dapatBtBatal,
      @NonNull Button dapatBtSimpan, @NonNull TextView dapatTvJudul,
      @NonNull TextView dapatTvLatitude, @NonNull TextView dapatTvLongitude,
      @NonNull Spinner equipmentCb, @NonNull LinearLayout headerContainer,
      @NonNull Spinner locktapakCb, @NonNull EditText noteTx) {
    this.rootView = rootView;
    this.dapatBtBatal = dapatBtBatal;
    this.dapatBtSimpan = dapatBtSimpan;
    this.dapatTvJudul = dapatTvJudul;
    this.dapatTvLatitude = dapatTvLatitude;
    this.dapatTvLongitude = dapatTvLongitude;
    this.equipmentCb = equipmentCb;
    this.headerContainer = headerContainer;
    this.locktapakCb = locktapakCb;
    this.noteTx = noteTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlPageDapatLokasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlPageDapatLokasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the addView below; parent is only used for layout params, and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pl_page_dapat_lokasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlPageDapatLokasiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With nine lookups, a failure at locktapak_cb, the eighth, means seven views were found and
    // discarded and note_tx is never searched; id still holds R.id.locktapak_cb when the block is
    // left.
    missingId: {
      id = R.id.dapat_bt_batal;
      Button dapatBtBatal = rootView.findViewById(id);
      if (dapatBtBatal == null) {
        break missingId;
      }

      id = R.id.dapat_bt_simpan;
      Button dapatBtSimpan = rootView.findViewById(id);
      if (dapatBtSimpan == null) {
        break missingId;
      }

      id = R.id.dapat_tv_judul;
      TextView dapatTvJudul = rootView.findViewById(id);
      if (dapatTvJudul == null) {
        break missingId;
      }

      id = R.id.dapat_tv_latitude;
      TextView dapatTvLatitude = rootView.findViewById(id);
      if (dapatTvLatitude == null) {
        break missingId;
      }

      id = R.id.dapat_tv_longitude;
      TextView dapatTvLongitude = rootView.findViewById(id);
      if (dapatTvLongitude == null) {
        break missingId;
      }

      id = R.id.equipment_cb;
      // findViewById is generic, so the result is cast to Spinner by the assignment; a view with
      // this id of another type throws ClassCastException instead of reaching the null check.
      Spinner equipmentCb = rootView.findViewById(id);
      if (equipmentCb == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.locktapak_cb;
      Spinner locktapakCb = rootView.findViewById(id);
      if (locktapakCb == null) {
        break missingId;
      }

      id = R.id.note_tx;
      EditText noteTx = rootView.findViewById(id);
      if (noteTx == null) {
        break missingId;
      }

      // The cast demands that rootView itself be a LinearLayout.
      return new PlPageDapatLokasiBinding((LinearLayout) rootView, dapatBtBatal, dapatBtSimpan,
          dapatTvJudul, dapatTvLatitude, dapatTvLongitude, equipmentCb, headerContainer,
          locktapakCb, noteTx);
    }
    // Runs only after a break; the message uses the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
