/*
 * Holds typed references into an inflated page_formulir_igws_simpan layout with a LinearLayout
 * root: three Buttons, one ImageView and five Spinners. inflate creates the tree and hands it to
 * bind, while bind alone can wrap a tree inflated elsewhere; both paths end in the private
 * constructor. bind checks the views in the same order as the fields are declared and throws on
 * the first one not found, so no instance exists with a null field.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirIgwsSimpanBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view passed to bind, cast to LinearLayout, and is what getRoot
   * returns.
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
  public final Spinner spIsolatorGantung;

  @NonNull
  public final Spinner spIsolatorSupport;

  @NonNull
  public final Spinner spKondisiAsesorisIgws;

  @NonNull
  public final Spinner spKondisiCounterIgws;

  @NonNull
  public final Spinner spKondisiKonduktorA3cs;

  /**
   * Called only from bind, after every child has been checked for null.
   */
  private PageFormulirIgwsSimpanBinding(@NonNull LinearLayout rootView, @NonNull Button btBatal,
      @NonNull Button btSimpan, @NonNull Button buttonFoto, @NonNull ImageView fotoLongsoranSungai,
      @NonNull Spinner spIsolatorGantung, @NonNull Spinner spIsolatorSupport,
      @NonNull Spinner spKondisiAsesorisIgws, @NonNull Spinner spKondisiCounterIgws,
      @NonNull Spinner spKondisiKonduktorA3cs) {
    this.rootView = rootView;
    this.btBatal = btBatal;
    this.btSimpan = btSimpan;
    this.buttonFoto = buttonFoto;
    this.fotoLongsoranSungai = fotoLongsoranSungai;
    this.spIsolatorGantung = spIsolatorGantung;
    this.spIsolatorSupport = spIsolatorSupport;
    this.spKondisiAsesorisIgws = spKondisiAsesorisIgws;
    this.spKondisiCounterIgws = spKondisiCounterIgws;
    this.spKondisiKonduktorA3cs = spKondisiKonduktorA3cs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: parent-dependent layout attributes of the root are not
   * applied, and the caller attaches the view itself.
   */
  @NonNull
  public static PageFormulirIgwsSimpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static PageFormulirIgwsSimpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated top view, which bind casts;
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.page_formulir_igws_simpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirIgwsSimpanBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps past the return to the exception code, and because id
    // is assigned before each findViewById it names the lookup that failed.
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

      // Example: with all three buttons and the ImageView found but sp_isolator_gantung absent, id
      // is R.id.sp_isolator_gantung at the break and the four later spinners are never searched.
      id = R.id.sp_isolator_gantung;
      Spinner spIsolatorGantung = rootView.findViewById(id);
      if (spIsolatorGantung == null) {
        break missingId;
      }

      id = R.id.sp_isolator_support;
      Spinner spIsolatorSupport = rootView.findViewById(id);
      if (spIsolatorSupport == null) {
        break missingId;
      }

      id = R.id.sp_kondisi_asesoris_igws;
      Spinner spKondisiAsesorisIgws = rootView.findViewById(id);
      if (spKondisiAsesorisIgws == null) {
        break missingId;
      }

      id = R.id.sp_kondisi_counter_igws;
      Spinner spKondisiCounterIgws = rootView.findViewById(id);
      if (spKondisiCounterIgws == null) {
        break missingId;
      }

      id = R.id.sp_kondisi_konduktor_a3cs;
      Spinner spKondisiKonduktorA3cs = rootView.findViewById(id);
      if (spKondisiKonduktorA3cs == null) {
        break missingId;
      }

      // All nine children were found; a root that is not a LinearLayout fails here with
      // ClassCastException rather than the not-found exception.
      return new PageFormulirIgwsSimpanBinding((LinearLayout) rootView, btBatal, btSimpan,
          buttonFoto, fotoLongsoranSungai, spIsolatorGantung, spIsolatorSupport,
          spKondisiAsesorisIgws, spKondisiCounterIgws, spKondisiKonduktorA3cs);
    }
    // The resource name replaces the bare integer in the message, resolved through the root view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
