/*
 * Binds the page_hapus_inspeksi layout to two Buttons, an EditText, two TextViews, a LinearLayout
 * header container and a Spinner. The inflate overloads produce the tree and pass it to bind. bind
 * resolves the seven ids one after another and constructs the holder only when every view is
 * present. It throws on the first one that is not. The returned object keeps these views in final
 * fields and exposes the root through getRoot.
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

public final class PageHapusInspeksiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button hapusBtHapus;

  @NonNull
  public final Button hapusBtKembali;

  /**
   * An EditText, so any text typed into it lives in the view. The binding keeps only the
   * reference, and callers read the current text through this field.
   */
  @NonNull
  public final EditText hapusEtBulan;

  @NonNull
  public final TextView hapusTvHapus;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Typed as Spinner, so the view with id spinnerJenisInspeksi must be a Spinner or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Spinner spinnerJenisInspeksi;

  @NonNull
  public final TextView textTittle;

  private PageHapusInspeksiBinding(@NonNull LinearLayout rootView, @NonNull Button hapusBtHapus,
      @NonNull Button hapusBtKembali, @NonNull EditText hapusEtBulan,
      @NonNull TextView hapusTvHapus, @NonNull LinearLayout headerContainer,
      @NonNull Spinner spinnerJenisInspeksi, @NonNull TextView textTittle) {
    this.rootView = rootView;
    this.hapusBtHapus = hapusBtHapus;
    this.hapusBtKembali = hapusBtKembali;
    this.hapusEtBulan = hapusEtBulan;
    this.hapusTvHapus = hapusTvHapus;
    this.headerContainer = headerContainer;
    this.spinnerJenisInspeksi = spinnerJenisInspeksi;
    this.textTittle = textTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHapusInspeksiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and no attaching. The
    // root then has no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHapusInspeksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_hapus_inspeksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHapusInspeksiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The seven checks run in field order, from hapus_bt_hapus to text_tittle. If hapus_et_bulan
    // and header_container are both absent, only hapus_et_bulan appears in the exception.
    missingId: {
      id = R.id.hapus_bt_hapus;
      Button hapusBtHapus = rootView.findViewById(id);
      if (hapusBtHapus == null) {
        break missingId;
      }

      id = R.id.hapus_bt_kembali;
      Button hapusBtKembali = rootView.findViewById(id);
      if (hapusBtKembali == null) {
        break missingId;
      }

      id = R.id.hapus_et_bulan;
      EditText hapusEtBulan = rootView.findViewById(id);
      if (hapusEtBulan == null) {
        break missingId;
      }

      id = R.id.hapus_tv_hapus;
      TextView hapusTvHapus = rootView.findViewById(id);
      if (hapusTvHapus == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.spinnerJenisInspeksi;
      Spinner spinnerJenisInspeksi = rootView.findViewById(id);
      if (spinnerJenisInspeksi == null) {
        break missingId;
      }

      id = R.id.text_tittle;
      TextView textTittle = rootView.findViewById(id);
      if (textTittle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all seven lookups have
      // succeeded. A root of another type still fails here with ClassCastException.
      return new PageHapusInspeksiBinding((LinearLayout) rootView, hapusBtHapus, hapusBtKembali,
          hapusEtBulan, hapusTvHapus, headerContainer, spinnerJenisInspeksi, textTittle);
    }
    // The message names the id as "package:id/entry", e.g. "id.synobex.cbmtrans:id/text_tittle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
