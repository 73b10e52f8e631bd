/*
 * Binds the page_pilih_tower layout to an object that holds its header, two buttons, a RadioGroup
 * and a TextView. inflate builds the tree and passes the root to bind. bind looks up the five
 * child views in a fixed order and stores them, with the root, through the private constructor. If
 * any ID is absent, bind throws instead of returning, so a returned binding always has every field
 * set.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PagePilihTowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final Button pilihTowerBtPilihFormulir;

  @NonNull
  public final Button pilihTowerBtPilihKembali;

  /**
   * Only the group is bound. No field here refers to the individual radio buttons inside it.
   */
  @NonNull
  public final RadioGroup pilihTowerRbGroup;

  @NonNull
  public final TextView pilihTowerTvPilihFormulir;

  private PagePilihTowerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull Button pilihTowerBtPilihFormulir,
      @NonNull Button pilihTowerBtPilihKembali, @NonNull RadioGroup pilihTowerRbGroup,
      @NonNull TextView pilihTowerTvPilihFormulir) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.pilihTowerBtPilihFormulir = pilihTowerBtPilihFormulir;
    this.pilihTowerBtPilihKembali = pilihTowerBtPilihKembali;
    this.pilihTowerRbGroup = pilihTowerRbGroup;
    this.pilihTowerTvPilihFormulir = pilihTowerTvPilihFormulir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePilihTowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePilihTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // happens below only when requested, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.page_pilih_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePilihTowerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order. The first null breaks out of the block while id still holds
    // that ID.
    missingId: {
      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.pilih_tower_bt_pilih_formulir;
      Button pilihTowerBtPilihFormulir = rootView.findViewById(id);
      if (pilihTowerBtPilihFormulir == null) {
        break missingId;
      }

      id = R.id.pilih_tower_bt_pilih_kembali;
      Button pilihTowerBtPilihKembali = rootView.findViewById(id);
      if (pilihTowerBtPilihKembali == null) {
        break missingId;
      }

      id = R.id.pilih_tower_rb_group;
      RadioGroup pilihTowerRbGroup = rootView.findViewById(id);
      if (pilihTowerRbGroup == null) {
        break missingId;
      }

      id = R.id.pilih_tower_tv_pilih_formulir;
      TextView pilihTowerTvPilihFormulir = rootView.findViewById(id);
      if (pilihTowerTvPilihFormulir == null) {
        break missingId;
      }

      // The cast requires the top element of page_pilih_tower to be a LinearLayout. Any other root
      // type throws ClassCastException.
      return new PagePilihTowerBinding((LinearLayout) rootView, headerContainer,
          pilihTowerBtPilihFormulir, pilihTowerBtPilihKembali, pilihTowerRbGroup,
          pilihTowerTvPilihFormulir);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
