/*
 * Binds the page_reset_inspeksi layout: two buttons, an EditText, a Spinner, two TextViews and a
 * header layout, all of them required. Both inflate overloads end in bind. bind resolves the seven
 * child views by ID and throws NullPointerException naming the first one absent. Otherwise it
 * hands them, with the LinearLayout root, to the private constructor. The binding neither reads
 * nor changes the views; it only holds the references.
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

public final class PageResetInspeksiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button hapusBtHapus;

  @NonNull
  public final Button hapusBtKembali;

  /**
   * The binding attaches no listener or input rules to this field; it only stores the reference.
   */
  @NonNull
  public final EditText hapusEtBulan;

  @NonNull
  public final TextView hapusTvHapus;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Unlike the other IDs, this one is camelCase, so the field name matches the ID exactly instead
   * of being converted from underscores.
   */
  @NonNull
  public final Spinner spinnerJenisInspeksi;

  @NonNull
  public final TextView textTittle;

  private PageResetInspeksiBinding(@NonNull LinearLayout rootView, @NonNull Button hapusBtHapus,
      @NonNull Button hapusBtKembali, @NonNull EditText hapusEtBulan, @NonNull TextView hapusTvHapus,
      @NonNull LinearLayout headerContainer, @NonNull Spinner spinnerJenisInspeksi,
      @NonNull TextView textTittle) {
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
  public static PageResetInspeksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageResetInspeksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and then
    // bound. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.page_reset_inspeksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageResetInspeksiBinding bind(@NonNull View rootView) {
    int id;
    // Each block below stores the ID before looking it up, so a break leaves id pointing at the
    // failing view. Example: if hapus_et_bulan is absent, id ends as R.id.hapus_et_bulan, and the
    // two buttons found before it are discarded.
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

      // Reached only when all seven lookups are non-null. The root cast fails if the layout's top
      // element is not a LinearLayout.
      return new PageResetInspeksiBinding((LinearLayout) rootView, hapusBtHapus, hapusBtKembali,
          hapusEtBulan, hapusTvHapus, headerContainer, spinnerJenisInspeksi, textTittle);
    }
    // Reached only through a break, because success returns from inside the block. The message
    // uses the resource name so the missing view is readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
