/*
 * Wraps the page_cari_tower layout so callers reach its root LinearLayout and eight views inside
 * it through typed, non-null fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind. Every path ends in bind, which either
 * builds the object through the private constructor or throws. The fields are final, so a binding
 * always refers to the one tree it was built from.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

@SuppressWarnings("ALL")
public final class PageCariTowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKembali;

  @NonNull
  public final Button cariBtAmbil;

  @NonNull
  public final Button cariBtCari;

  @NonNull
  public final Button cariBtDaftarCable;

  @NonNull
  public final Button cariBtDaftarTower;

  @NonNull
  public final ImageView cariSeparatorSatu;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView textTittle;

  /**
   * Only bind calls this, after each view has passed its null check, so the constructor does no
   * lookups of its own.
   */
  private PageCariTowerBinding(@NonNull LinearLayout rootView, @NonNull Button btKembali,
      @NonNull Button cariBtAmbil, @NonNull Button cariBtCari, @NonNull Button cariBtDaftarCable,
      @NonNull Button cariBtDaftarTower, @NonNull ImageView cariSeparatorSatu,
      @NonNull LinearLayout headerContainer, @NonNull TextView textTittle) {
    this.rootView = rootView;
    this.btKembali = btKembali;
    this.cariBtAmbil = cariBtAmbil;
    this.cariBtCari = cariBtCari;
    this.cariBtDaftarCable = cariBtDaftarCable;
    this.cariBtDaftarTower = cariBtDaftarTower;
    this.cariSeparatorSatu = cariSeparatorSatu;
    this.headerContainer = headerContainer;
    this.textTittle = textTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCariTowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and the caller has to place getRoot into a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCariTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // false keeps attaching under this method's control; when attachToParent is true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.page_cari_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws even though the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static PageCariTowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_kembali;
      Button btKembali = rootView.findViewById(id);
      if (btKembali == null) {
        break missingId;
      }

      id = R.id.cari_bt_ambil;
      Button cariBtAmbil = rootView.findViewById(id);
      if (cariBtAmbil == null) {
        break missingId;
      }

      id = R.id.cari_bt_cari;
      Button cariBtCari = rootView.findViewById(id);
      if (cariBtCari == null) {
        break missingId;
      }

      id = R.id.cari_bt_daftar_cable;
      Button cariBtDaftarCable = rootView.findViewById(id);
      if (cariBtDaftarCable == null) {
        break missingId;
      }

      id = R.id.cari_bt_daftar_tower;
      Button cariBtDaftarTower = rootView.findViewById(id);
      if (cariBtDaftarTower == null) {
        break missingId;
      }

      id = R.id.cari_separator_satu;
      ImageView cariSeparatorSatu = rootView.findViewById(id);
      if (cariSeparatorSatu == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.text_tittle;
      TextView textTittle = rootView.findViewById(id);
      if (textTittle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new PageCariTowerBinding((LinearLayout) rootView, btKembali, cariBtAmbil, cariBtCari,
          cariBtDaftarCable, cariBtDaftarTower, cariSeparatorSatu, headerContainer, textTittle);
    }
    // Reached only through a break, with id holding the first view that was not found; for
    // example, a missing text_tittle puts its resource name, ending in id/text_tittle, into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
