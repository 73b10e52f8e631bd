/*
 * Holds typed references to the eleven required views of the activity_form_fks layout under a
 * LinearLayout root: two buttons, an ImageView, a RadioGroup, six TextViews and a nested
 * LinearLayout. Control runs from either inflate overload into bind, or straight into bind for an
 * existing view; bind resolves the children by id one after another and builds the binding only
 * when none is null, so callers can use every field without null checks.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class ActivityFormFksBinding implements ViewBinding {
  /**
   * Returned by getRoot; private so the root is only reachable through that typed accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button formulirBtPilihFormulir;

  @NonNull
  public final Button formulirBtPilihKembali;

  @NonNull
  public final ImageView formulirIvSeparator;

  @NonNull
  public final RadioGroup formulirRbGroup;

  @NonNull
  public final TextView formulirTvJenis;

  @NonNull
  public final TextView formulirTvKategori;

  @NonNull
  public final TextView formulirTvNomor;

  @NonNull
  public final TextView formulirTvPenghantar;

  @NonNull
  public final TextView formulirTvPilihFormulir;

  @NonNull
  public final TextView formulirTvStatus;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Only bind calls this constructor, and only after all eleven lookups returned non-null views.
   */
  private ActivityFormFksBinding(@NonNull LinearLayout rootView,
      @NonNull Button formulirBtPilihFormulir, @NonNull Button formulirBtPilihKembali,
      @NonNull ImageView formulirIvSeparator, @NonNull RadioGroup formulirRbGroup,
      @NonNull TextView formulirTvJenis, @NonNull TextView formulirTvKategori,
      @NonNull TextView formulirTvNomor, @NonNull TextView formulirTvPenghantar,
      @NonNull TextView formulirTvPilihFormulir, @NonNull TextView formulirTvStatus,
      @NonNull LinearLayout headerContainer) {
    this.rootView = rootView;
    this.formulirBtPilihFormulir = formulirBtPilihFormulir;
    this.formulirBtPilihKembali = formulirBtPilihKembali;
    this.formulirIvSeparator = formulirIvSeparator;
    this.formulirRbGroup = formulirRbGroup;
    this.formulirTvJenis = formulirTvJenis;
    this.formulirTvKategori = formulirTvKategori;
    this.formulirTvNomor = formulirTvNomor;
    this.formulirTvPenghantar = formulirTvPenghantar;
    this.formulirTvPilihFormulir = formulirTvPilihFormulir;
    this.formulirTvStatus = formulirTvStatus;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormFksBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormFksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still determines
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_form_fks, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormFksBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, once a lookup fails, it identifies the missing view for
    // the message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; the first null result breaks out of
      // the labeled block, skipping the remaining lookups.
      id = R.id.formulir_bt_pilih_formulir;
      Button formulirBtPilihFormulir = rootView.findViewById(id);
      if (formulirBtPilihFormulir == null) {
        break missingId;
      }

      id = R.id.formulir_bt_pilih_kembali;
      Button formulirBtPilihKembali = rootView.findViewById(id);
      if (formulirBtPilihKembali == null) {
        break missingId;
      }

      id = R.id.formulir_iv_separator;
      ImageView formulirIvSeparator = rootView.findViewById(id);
      if (formulirIvSeparator == null) {
        break missingId;
      }

      id = R.id.formulir_rb_group;
      RadioGroup formulirRbGroup = rootView.findViewById(id);
      if (formulirRbGroup == null) {
        break missingId;
      }

      id = R.id.formulir_tv_jenis;
      TextView formulirTvJenis = rootView.findViewById(id);
      if (formulirTvJenis == null) {
        break missingId;
      }

      id = R.id.formulir_tv_kategori;
      TextView formulirTvKategori = rootView.findViewById(id);
      if (formulirTvKategori == null) {
        break missingId;
      }

      id = R.id.formulir_tv_nomor;
      TextView formulirTvNomor = rootView.findViewById(id);
      if (formulirTvNomor == null) {
        break missingId;
      }

      id = R.id.formulir_tv_penghantar;
      TextView formulirTvPenghantar = rootView.findViewById(id);
      if (formulirTvPenghantar == null) {
        break missingId;
      }

      id = R.id.formulir_tv_pilih_formulir;
      TextView formulirTvPilihFormulir = rootView.findViewById(id);
      if (formulirTvPilihFormulir == null) {
        break missingId;
      }

      id = R.id.formulir_tv_status;
      TextView formulirTvStatus = rootView.findViewById(id);
      if (formulirTvStatus == null) {
        break missingId;
      }

      // headerContainer is checked last, so it is only reported missing when the ten views before
      // it were all found.
      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityFormFksBinding((LinearLayout) rootView, formulirBtPilihFormulir,
          formulirBtPilihKembali, formulirIvSeparator, formulirRbGroup, formulirTvJenis,
          formulirTvKategori, formulirTvNomor, formulirTvPenghantar, formulirTvPilihFormulir,
          formulirTvStatus, headerContainer);
    }
    // Only reachable via break, so id names the view that was absent and the message is the fixed
    // prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
