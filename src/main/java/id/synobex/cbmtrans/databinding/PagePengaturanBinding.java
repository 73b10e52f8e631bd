/*
 * Binds the page_pengaturan layout: a LinearLayout root with six buttons, two nested
 * LinearLayouts, a RadioGroup with two RadioButtons and a TextView, twelve required views in all.
 * The inflate overloads create the tree and pass it to bind. bind finds each view by ID in
 * alphabetical order of the IDs and hands them to the private constructor. Nothing here sets
 * listeners, checked state or text; the binding only holds references.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PagePengaturanBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAmbilLokasi;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btInit;

  @NonNull
  public final Button btKehadiran;

  @NonNull
  public final Button btKembali;

  @NonNull
  public final Button btReset;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout pengaturanDelete;

  @NonNull
  public final RadioGroup pengaturanRbGroup;

  @NonNull
  public final RadioButton pengaturanRbHijau;

  @NonNull
  public final RadioButton pengaturanRbPutih;

  @NonNull
  public final TextView versiTv;

  private PagePengaturanBinding(@NonNull LinearLayout rootView, @NonNull Button btAmbilLokasi,
      @NonNull Button btDelete, @NonNull Button btInit, @NonNull Button btKehadiran,
      @NonNull Button btKembali, @NonNull Button btReset, @NonNull LinearLayout headerContainer,
      @NonNull LinearLayout pengaturanDelete, @NonNull RadioGroup pengaturanRbGroup,
      @NonNull RadioButton pengaturanRbHijau, @NonNull RadioButton pengaturanRbPutih,
      @NonNull TextView versiTv) {
    this.rootView = rootView;
    this.btAmbilLokasi = btAmbilLokasi;
    this.btDelete = btDelete;
    this.btInit = btInit;
    this.btKehadiran = btKehadiran;
    this.btKembali = btKembali;
    this.btReset = btReset;
    this.headerContainer = headerContainer;
    this.pengaturanDelete = pengaturanDelete;
    this.pengaturanRbGroup = pengaturanRbGroup;
    this.pengaturanRbHijau = pengaturanRbHijau;
    this.pengaturanRbPutih = pengaturanRbPutih;
    this.versiTv = versiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePengaturanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePengaturanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding manually keeps one path for both cases.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.page_pengaturan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePengaturanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_ambil_lokasi;
      Button btAmbilLokasi = (Button) rootView.findViewById(id);
      if (btAmbilLokasi == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      Button btDelete = (Button) rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_init;
      Button btInit = (Button) rootView.findViewById(id);
      if (btInit == null) {
        break missingId;
      }

      id = R.id.bt_kehadiran;
      Button btKehadiran = (Button) rootView.findViewById(id);
      if (btKehadiran == null) {
        break missingId;
      }

      id = R.id.bt_kembali;
      Button btKembali = (Button) rootView.findViewById(id);
      if (btKembali == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      Button btReset = (Button) rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      // header_container and pengaturan_delete are both LinearLayouts found by ID under the root.
      // They are distinct from the root itself, which is never looked up.
      id = R.id.header_container;
      LinearLayout headerContainer = (LinearLayout) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.pengaturan_delete;
      LinearLayout pengaturanDelete = (LinearLayout) rootView.findViewById(id);
      if (pengaturanDelete == null) {
        break missingId;
      }

      // The RadioGroup and its two RadioButtons are each looked up from the root, so bind does not
      // check that the buttons sit inside this group.
      id = R.id.pengaturan_rb_group;
      RadioGroup pengaturanRbGroup = (RadioGroup) rootView.findViewById(id);
      if (pengaturanRbGroup == null) {
        break missingId;
      }

      id = R.id.pengaturan_rb_hijau;
      RadioButton pengaturanRbHijau = (RadioButton) rootView.findViewById(id);
      if (pengaturanRbHijau == null) {
        break missingId;
      }

      id = R.id.pengaturan_rb_putih;
      RadioButton pengaturanRbPutih = (RadioButton) rootView.findViewById(id);
      if (pengaturanRbPutih == null) {
        break missingId;
      }

      id = R.id.versi_tv;
      TextView versiTv = (TextView) rootView.findViewById(id);
      if (versiTv == null) {
        break missingId;
      }

      // The twelve arguments follow the constructor's order, including six Buttons in a row. The
      // constructor matches them by position, so reordering either list would silently swap fields
      // such as btDelete and btReset.
      return new PagePengaturanBinding((LinearLayout) rootView, btAmbilLokasi, btDelete, btInit,
          btKehadiran, btKembali, btReset, headerContainer, pengaturanDelete, pengaturanRbGroup,
          pengaturanRbHijau, pengaturanRbPutih, versiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with bt_kehadiran absent, the first three lookups pass and the fourth returns
    // null. The message then names bt_kehadiran, and the remaining eight views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
