/*
 * Binds the page_simpan_loading layout, whose RelativeLayout root must contain one Button and
 * three TextViews. inflate creates the tree and passes it to bind. bind checks the ids
 * cari_bt_kembali, text_hitung, text_tittle and text_tunggu in that order and builds the instance
 * only when all four are present.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageSimpanLoadingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
   * returns RelativeLayout and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The local variable in bind is typed Button, so a view of another type under this id fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final Button cariBtKembali;

  @NonNull
  public final TextView textHitung;

  @NonNull
  public final TextView textTittle;

  @NonNull
  public final TextView textTunggu;

  private PageSimpanLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cariBtKembali, @NonNull TextView textHitung, @NonNull TextView textTittle,
      @NonNull TextView textTunggu) {
    this.rootView = rootView;
    this.cariBtKembali = cariBtKembali;
    this.textHitung = textHitung;
    this.textTittle = textTittle;
    this.textTunggu = textTunggu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSimpanLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSimpanLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.page_simpan_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSimpanLoadingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // If text_hitung and text_tunggu are both absent, the exception names text_hitung because it
      // is checked first.
      id = R.id.cari_bt_kembali;
      Button cariBtKembali = rootView.findViewById(id);
      if (cariBtKembali == null) {
        break missingId;
      }

      id = R.id.text_hitung;
      TextView textHitung = rootView.findViewById(id);
      if (textHitung == null) {
        break missingId;
      }

      id = R.id.text_tittle;
      TextView textTittle = rootView.findViewById(id);
      if (textTittle == null) {
        break missingId;
      }

      id = R.id.text_tunggu;
      TextView textTunggu = rootView.findViewById(id);
      if (textTunggu == null) {
        break missingId;
      }

      return new PageSimpanLoadingBinding((RelativeLayout) rootView, cariBtKembali, textHitung,
          textTittle, textTunggu);
    }
    // id still holds the failed id, which getResourceName turns into the full package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
