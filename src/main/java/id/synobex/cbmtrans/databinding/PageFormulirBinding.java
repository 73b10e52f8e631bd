/*
 * Wraps the page_formulir layout, exposing its root LinearLayout and eleven views inside it as
 * non-null fields: two buttons, an image view, a radio group, six text views and a header
 * container. Either inflate method inflates the layout and hands the tree to bind, or a caller
 * passes an existing tree to bind directly. bind checks the views in a fixed order and builds the
 * object only when all eleven are present. The first missing view ends the lookups with an
 * exception that names it.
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

@SuppressWarnings("ALL")
public final class PageFormulirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button formulirBtPilihFormulir;

  @NonNull
  public final Button formulirBtPilihKembali;

  @NonNull
  public final ImageView formulirIvSeparator;

  /**
   * Only the group is bound; its individual radio buttons have no fields here, so callers reach
   * them through this view.
   */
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

  /**
   * Several layouts in this package share the header_container id, which resolves to one int; this
   * field holds the match found in this page's own tree.
   */
  @NonNull
  public final LinearLayout headerContainer;

  private PageFormulirBinding(@NonNull LinearLayout rootView,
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
  public static PageFormulirBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root stands alone until the caller
    // adds it to a tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only; attaching waits for the check below, which calls
    // addView on parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_formulir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      // The assignment casts to RadioGroup, so a different view class under formulir_rb_group
      // throws ClassCastException rather than reaching the break.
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

      // Checked last; because findViewById searches depth-first from rootView, a tree holding two
      // header_container views yields the first one it meets.
      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      return new PageFormulirBinding((LinearLayout) rootView, formulirBtPilihFormulir,
          formulirBtPilihKembali, formulirIvSeparator, formulirRbGroup, formulirTvJenis,
          formulirTvKategori, formulirTvNomor, formulirTvPenghantar, formulirTvPilihFormulir,
          formulirTvStatus, headerContainer);
    }
    // Reached only by a break; id still holds the failed lookup, and its resource name becomes the
    // end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
