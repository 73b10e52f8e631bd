/*
 * Binds the page_formulir_longsoran_sungai_simpan layout, a LinearLayout root with three Buttons,
 * an ImageView, a TextView and an EditText, to final fields. inflate builds the tree and delegates
 * to bind, and bind looks up the six children in order, throwing on the first absent id so that a
 * returned instance never holds a null field.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirLongsoranSungaiSimpanBinding implements ViewBinding {
  /**
   * This is the view passed to bind and the value getRoot returns; it is not searched for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBatal;

  @NonNull
  public final Button btSimpan;

  @NonNull
  public final Button buttonFoto;

  @NonNull
  public final ImageView fotoLongsoranSungai;

  @NonNull
  public final TextView statusLongsoranSungai;

  @NonNull
  public final EditText valueSkoring;

  /**
   * Only bind calls this, after null-checking every child.
   */
  private PageFormulirLongsoranSungaiSimpanBinding(@NonNull LinearLayout rootView,
      @NonNull Button btBatal, @NonNull Button btSimpan, @NonNull Button buttonFoto,
      @NonNull ImageView fotoLongsoranSungai, @NonNull TextView statusLongsoranSungai,
      @NonNull EditText valueSkoring) {
    this.rootView = rootView;
    this.btBatal = btBatal;
    this.btSimpan = btSimpan;
    this.buttonFoto = buttonFoto;
    this.fotoLongsoranSungai = fotoLongsoranSungai;
    this.statusLongsoranSungai = statusLongsoranSungai;
    this.valueSkoring = valueSkoring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params; the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static PageFormulirLongsoranSungaiSimpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirLongsoranSungaiSimpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_formulir_longsoran_sungai_simpan, parent, false);
    // parent is passed so the inflater can build matching layout params, while false keeps the
    // return value the layout root that bind expects; attachToParent true with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirLongsoranSungaiSimpanBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so on a break id names the first view not found in
    // this order.
    missingId: {
      id = R.id.bt_batal;
      Button btBatal = rootView.findViewById(id);
      if (btBatal == null) {
        break missingId;
      }

      id = R.id.bt_simpan;
      Button btSimpan = rootView.findViewById(id);
      if (btSimpan == null) {
        break missingId;
      }

      id = R.id.button_foto;
      Button buttonFoto = rootView.findViewById(id);
      if (buttonFoto == null) {
        break missingId;
      }

      id = R.id.foto_longsoran_sungai;
      ImageView fotoLongsoranSungai = rootView.findViewById(id);
      if (fotoLongsoranSungai == null) {
        break missingId;
      }

      // Example: if the first four views exist but statusLongsoranSungai does not, id equals
      // R.id.statusLongsoranSungai when the break runs and value_skoring is never looked up.
      id = R.id.statusLongsoranSungai;
      TextView statusLongsoranSungai = rootView.findViewById(id);
      if (statusLongsoranSungai == null) {
        break missingId;
      }

      id = R.id.value_skoring;
      EditText valueSkoring = rootView.findViewById(id);
      if (valueSkoring == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new PageFormulirLongsoranSungaiSimpanBinding((LinearLayout) rootView, btBatal,
          btSimpan, buttonFoto, fotoLongsoranSungai, statusLongsoranSungai, valueSkoring);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
