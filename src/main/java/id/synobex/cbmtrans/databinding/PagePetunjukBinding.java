/*
 * Gives typed access to the views of the page_petunjuk layout, so callers need no repeated
 * findViewById lookups or casts. Both inflate overloads build the view tree and hand its root to
 * bind. A caller that already holds an inflated tree can call bind directly. bind resolves
 * eighteen child views by ID and passes them, with the root, to the private constructor. Every
 * field is final and set once, so a binding always refers to the single tree it was built from.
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

public final class PagePetunjukBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the bound view to LinearLayout before it
   * reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKembali;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivAbsensi;

  @NonNull
  public final ImageView ivAmbilLokasi;

  @NonNull
  public final ImageView ivInspeksi;

  @NonNull
  public final ImageView ivSinkronisasi;

  @NonNull
  public final ImageView ivSinkronisasiUlang;

  /**
   * Each petunjuk section has a matching Hidden layout, and bind requires both layouts of every
   * pair. Removing either one from the layout makes binding fail.
   */
  @NonNull
  public final LinearLayout petunjukAbsensi;

  @NonNull
  public final LinearLayout petunjukAbsensiHidden;

  @NonNull
  public final LinearLayout petunjukAmbilLokasi;

  @NonNull
  public final LinearLayout petunjukAmbilLokasiHidden;

  @NonNull
  public final LinearLayout petunjukInspeksi;

  @NonNull
  public final LinearLayout petunjukInspeksiHidden;

  @NonNull
  public final LinearLayout petunjukSinkronisasi;

  @NonNull
  public final LinearLayout petunjukSinkronisasiHidden;

  @NonNull
  public final LinearLayout petunjukSinkronisasiUlang;

  @NonNull
  public final LinearLayout petunjukSinkronisasiUlangHidden;

  @NonNull
  public final TextView textTittle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private PagePetunjukBinding(@NonNull LinearLayout rootView, @NonNull Button btKembali,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivAbsensi,
      @NonNull ImageView ivAmbilLokasi, @NonNull ImageView ivInspeksi,
      @NonNull ImageView ivSinkronisasi, @NonNull ImageView ivSinkronisasiUlang,
      @NonNull LinearLayout petunjukAbsensi, @NonNull LinearLayout petunjukAbsensiHidden,
      @NonNull LinearLayout petunjukAmbilLokasi, @NonNull LinearLayout petunjukAmbilLokasiHidden,
      @NonNull LinearLayout petunjukInspeksi, @NonNull LinearLayout petunjukInspeksiHidden,
      @NonNull LinearLayout petunjukSinkronisasi, @NonNull LinearLayout petunjukSinkronisasiHidden,
      @NonNull LinearLayout petunjukSinkronisasiUlang,
      @NonNull LinearLayout petunjukSinkronisasiUlangHidden, @NonNull TextView textTittle) {
    this.rootView = rootView;
    this.btKembali = btKembali;
    this.headerContainer = headerContainer;
    this.ivAbsensi = ivAbsensi;
    this.ivAmbilLokasi = ivAmbilLokasi;
    this.ivInspeksi = ivInspeksi;
    this.ivSinkronisasi = ivSinkronisasi;
    this.ivSinkronisasiUlang = ivSinkronisasiUlang;
    this.petunjukAbsensi = petunjukAbsensi;
    this.petunjukAbsensiHidden = petunjukAbsensiHidden;
    this.petunjukAmbilLokasi = petunjukAmbilLokasi;
    this.petunjukAmbilLokasiHidden = petunjukAmbilLokasiHidden;
    this.petunjukInspeksi = petunjukInspeksi;
    this.petunjukInspeksiHidden = petunjukInspeksiHidden;
    this.petunjukSinkronisasi = petunjukSinkronisasi;
    this.petunjukSinkronisasiHidden = petunjukSinkronisasiHidden;
    this.petunjukSinkronisasiUlang = petunjukSinkronisasiUlang;
    this.petunjukSinkronisasiUlangHidden = petunjukSinkronisasiUlangHidden;
    this.textTittle = textTittle;
  }

  /**
   * Returns the same root on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePetunjukBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePetunjukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build LayoutParams
    // for the parent's type. Passing attachToParent through instead would make inflate return the
    // parent, not the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.page_petunjuk, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so that
    // combination fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all eighteen IDs are found. The labelled block lets any lookup jump straight
   * to the shared error path after the block.
   */
  @NonNull
  public static PagePetunjukBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_kembali;
      // findViewById searches rootView and its descendants and returns null when the ID is absent.
      // Its generic result is cast to Button, so a view of another type under this ID throws
      // ClassCastException instead of breaking out.
      Button btKembali = rootView.findViewById(id);
      if (btKembali == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.iv_absensi;
      ImageView ivAbsensi = rootView.findViewById(id);
      if (ivAbsensi == null) {
        break missingId;
      }

      id = R.id.iv_ambil_lokasi;
      ImageView ivAmbilLokasi = rootView.findViewById(id);
      if (ivAmbilLokasi == null) {
        break missingId;
      }

      id = R.id.iv_inspeksi;
      ImageView ivInspeksi = rootView.findViewById(id);
      if (ivInspeksi == null) {
        break missingId;
      }

      id = R.id.iv_sinkronisasi;
      ImageView ivSinkronisasi = rootView.findViewById(id);
      if (ivSinkronisasi == null) {
        break missingId;
      }

      id = R.id.iv_sinkronisasi_ulang;
      ImageView ivSinkronisasiUlang = rootView.findViewById(id);
      if (ivSinkronisasiUlang == null) {
        break missingId;
      }

      id = R.id.petunjuk_absensi;
      LinearLayout petunjukAbsensi = rootView.findViewById(id);
      if (petunjukAbsensi == null) {
        break missingId;
      }

      id = R.id.petunjuk_absensi_hidden;
      LinearLayout petunjukAbsensiHidden = rootView.findViewById(id);
      if (petunjukAbsensiHidden == null) {
        break missingId;
      }

      id = R.id.petunjuk_ambil_lokasi;
      LinearLayout petunjukAmbilLokasi = rootView.findViewById(id);
      if (petunjukAmbilLokasi == null) {
        break missingId;
      }

      id = R.id.petunjuk_ambil_lokasi_hidden;
      LinearLayout petunjukAmbilLokasiHidden = rootView.findViewById(id);
      if (petunjukAmbilLokasiHidden == null) {
        break missingId;
      }

      id = R.id.petunjuk_inspeksi;
      LinearLayout petunjukInspeksi = rootView.findViewById(id);
      if (petunjukInspeksi == null) {
        break missingId;
      }

      id = R.id.petunjuk_inspeksi_hidden;
      LinearLayout petunjukInspeksiHidden = rootView.findViewById(id);
      if (petunjukInspeksiHidden == null) {
        break missingId;
      }

      id = R.id.petunjuk_sinkronisasi;
      LinearLayout petunjukSinkronisasi = rootView.findViewById(id);
      if (petunjukSinkronisasi == null) {
        break missingId;
      }

      id = R.id.petunjuk_sinkronisasi_hidden;
      LinearLayout petunjukSinkronisasiHidden = rootView.findViewById(id);
      if (petunjukSinkronisasiHidden == null) {
        break missingId;
      }

      id = R.id.petunjuk_sinkronisasi_ulang;
      LinearLayout petunjukSinkronisasiUlang = rootView.findViewById(id);
      if (petunjukSinkronisasiUlang == null) {
        break missingId;
      }

      id = R.id.petunjuk_sinkronisasi_ulang_hidden;
      LinearLayout petunjukSinkronisasiUlangHidden = rootView.findViewById(id);
      if (petunjukSinkronisasiUlangHidden == null) {
        break missingId;
      }

      id = R.id.text_tittle;
      TextView textTittle = rootView.findViewById(id);
      if (textTittle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all child lookups succeed. If the layout's top
      // element is another type, the cast throws ClassCastException.
      return new PagePetunjukBinding((LinearLayout) rootView, btKembali, headerContainer, ivAbsensi,
          ivAmbilLokasi, ivInspeksi, ivSinkronisasi, ivSinkronisasiUlang, petunjukAbsensi,
          petunjukAbsensiHidden, petunjukAmbilLokasi, petunjukAmbilLokasiHidden, petunjukInspeksi,
          petunjukInspeksiHidden, petunjukSinkronisasi, petunjukSinkronisasiHidden,
          petunjukSinkronisasiUlang, petunjukSinkronisasiUlangHidden, textTittle);
    }
    // Example: if iv_inspeksi is absent, the lookups from bt_kembali through iv_ambil_lokasi pass
    // and the break leaves id at R.id.iv_inspeksi. getResourceName then turns that ID into its
    // package:id/iv_inspeksi form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so no caller ever gets
    // a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
