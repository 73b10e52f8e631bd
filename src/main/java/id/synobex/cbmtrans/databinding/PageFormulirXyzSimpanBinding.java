/*
 * Binds the page_formulir_xyz_simpan layout: a TextView, four EditTexts, two Buttons and two
 * LinearLayout containers, held in final fields. The inflate overloads build the tree and pass it
 * to bind. bind finds the nine views by id in field order and constructs the holder only once all
 * of them are present. The binding only holds the views; it reads no text and sets no listeners.
 * Callers reach the widgets through the public fields and reach the whole page through getRoot.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirXyzSimpanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kategoriXyz;

  @NonNull
  public final LinearLayout llHasilHitung;

  /**
   * valueU through valueZ are separate EditTexts, each looked up by its own id. Dropping any one
   * from the layout makes bind throw instead of leaving that field null.
   */
  @NonNull
  public final EditText valueU;

  @NonNull
  public final EditText valueX;

  @NonNull
  public final EditText valueY;

  @NonNull
  public final EditText valueZ;

  @NonNull
  public final Button xyzBtBatal;

  @NonNull
  public final Button xyzBtSimpan;

  /**
   * yLayout and llHasilHitung are typed as LinearLayout, so the views with these ids must be
   * LinearLayouts or subclasses. A different container type fails the assignment from findViewById
   * with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final LinearLayout yLayout;

  private PageFormulirXyzSimpanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kategoriXyz, @NonNull LinearLayout llHasilHitung, @NonNull EditText valueU,
      @NonNull EditText valueX, @NonNull EditText valueY, @NonNull EditText valueZ,
      @NonNull Button xyzBtBatal, @NonNull Button xyzBtSimpan, @NonNull LinearLayout yLayout) {
    this.rootView = rootView;
    this.kategoriXyz = kategoriXyz;
    this.llHasilHitung = llHasilHitung;
    this.valueU = valueU;
    this.valueX = valueX;
    this.valueY = valueY;
    this.valueZ = valueZ;
    this.xyzBtBatal = xyzBtBatal;
    this.xyzBtSimpan = xyzBtSimpan;
    this.yLayout = yLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirXyzSimpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirXyzSimpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_formulir_xyz_simpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirXyzSimpanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Nine lookups run in the order kategori_xyz, ll_hasil_hitung, value_u, value_x, value_y,
    // value_z, xyz_bt_batal, xyz_bt_simpan, y_layout. For example, if value_y and y_layout are
    // both absent, the exception names value_y.
    missingId: {
      id = R.id.kategori_xyz;
      TextView kategoriXyz = rootView.findViewById(id);
      if (kategoriXyz == null) {
        break missingId;
      }

      id = R.id.ll_hasil_hitung;
      LinearLayout llHasilHitung = rootView.findViewById(id);
      if (llHasilHitung == null) {
        break missingId;
      }

      id = R.id.value_u;
      EditText valueU = rootView.findViewById(id);
      if (valueU == null) {
        break missingId;
      }

      id = R.id.value_x;
      EditText valueX = rootView.findViewById(id);
      if (valueX == null) {
        break missingId;
      }

      id = R.id.value_y;
      EditText valueY = rootView.findViewById(id);
      if (valueY == null) {
        break missingId;
      }

      id = R.id.value_z;
      EditText valueZ = rootView.findViewById(id);
      if (valueZ == null) {
        break missingId;
      }

      id = R.id.xyz_bt_batal;
      Button xyzBtBatal = rootView.findViewById(id);
      if (xyzBtBatal == null) {
        break missingId;
      }

      id = R.id.xyz_bt_simpan;
      Button xyzBtSimpan = rootView.findViewById(id);
      if (xyzBtSimpan == null) {
        break missingId;
      }

      id = R.id.y_layout;
      LinearLayout yLayout = rootView.findViewById(id);
      if (yLayout == null) {
        break missingId;
      }

      // The constructor runs only after all nine checks pass, so no field of a returned binding is
      // null.
      return new PageFormulirXyzSimpanBinding((LinearLayout) rootView, kategoriXyz, llHasilHitung,
          valueU, valueX, valueY, valueZ, xyzBtBatal, xyzBtSimpan, yLayout);
    }
    // A full name like "id.synobex.cbmtrans:id/value_x" makes a layout/binding mismatch easy to
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
