/*
 * Maps the activity_kehadiran layout onto thirteen final, typed fields under a LinearLayout root:
 * EditTexts, a Spinner, buttons, a TextView, an ImageView, two ImageButtons and three nested
 * LinearLayouts. Both inflate overloads end in bind, and bind can also wrap an existing view. bind
 * looks up each child by id in a fixed sequence and either returns a binding in which no field is
 * null or throws NullPointerException carrying the resource name of the first id not found.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class ActivityKehadiranBinding implements ViewBinding {
  /**
   * Private and final; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText apiManualTx;

  @NonNull
  public final Spinner apiTx;

  @NonNull
  public final Button btnAmbilFoto;

  @NonNull
  public final Button btnKembali;

  @NonNull
  public final Button btnKirim;

  @NonNull
  public final TextView detilInspeksiName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView fotoKehadiran;

  @NonNull
  public final ImageButton ibHiddenListGardu;

  @NonNull
  public final ImageButton ibShowListGardu;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llListGardu;

  @NonNull
  public final LinearLayout llListKehadiran;

  /**
   * Reachable only from bind, which passes every view after confirming it is non-null.
   */
  private ActivityKehadiranBinding(@NonNull LinearLayout rootView, @NonNull EditText apiManualTx,
      @NonNull Spinner apiTx, @NonNull Button btnAmbilFoto, @NonNull Button btnKembali,
      @NonNull Button btnKirim, @NonNull TextView detilInspeksiName, @NonNull EditText etNote,
      @NonNull ImageView fotoKehadiran, @NonNull ImageButton ibHiddenListGardu,
      @NonNull ImageButton ibShowListGardu, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llListGardu, @NonNull LinearLayout llListKehadiran) {
    this.rootView = rootView;
    this.apiManualTx = apiManualTx;
    this.apiTx = apiTx;
    this.btnAmbilFoto = btnAmbilFoto;
    this.btnKembali = btnKembali;
    this.btnKirim = btnKirim;
    this.detilInspeksiName = detilInspeksiName;
    this.etNote = etNote;
    this.fotoKehadiran = fotoKehadiran;
    this.ibHiddenListGardu = ibHiddenListGardu;
    this.ibShowListGardu = ibShowListGardu;
    this.llHeader = llHeader;
    this.llListGardu = llListGardu;
    this.llListKehadiran = llListKehadiran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKehadiranBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKehadiranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only lends layout params to the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_kehadiran, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with attachToParent true and a null parent, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKehadiranBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the value left after a break is the id whose view was
    // absent.
    int id;
    missingId: {
      // Checks stop at the first null, so if both api_manual_tx and ll_list_kehadiran are missing,
      // only api_manual_tx appears in the error.
      id = R.id.api_manual_tx;
      EditText apiManualTx = rootView.findViewById(id);
      if (apiManualTx == null) {
        break missingId;
      }

      id = R.id.api_tx;
      // apiTx is looked up as a Spinner; if that id holds a different widget type, the assignment
      // throws ClassCastException.
      Spinner apiTx = rootView.findViewById(id);
      if (apiTx == null) {
        break missingId;
      }

      id = R.id.btn_ambil_foto;
      Button btnAmbilFoto = rootView.findViewById(id);
      if (btnAmbilFoto == null) {
        break missingId;
      }

      id = R.id.btn_kembali;
      Button btnKembali = rootView.findViewById(id);
      if (btnKembali == null) {
        break missingId;
      }

      id = R.id.btn_kirim;
      Button btnKirim = rootView.findViewById(id);
      if (btnKirim == null) {
        break missingId;
      }

      id = R.id.detil_inspeksi_name;
      TextView detilInspeksiName = rootView.findViewById(id);
      if (detilInspeksiName == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = rootView.findViewById(id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.foto_kehadiran;
      ImageView fotoKehadiran = rootView.findViewById(id);
      if (fotoKehadiran == null) {
        break missingId;
      }

      id = R.id.ib_hidden_list_gardu;
      ImageButton ibHiddenListGardu = rootView.findViewById(id);
      if (ibHiddenListGardu == null) {
        break missingId;
      }

      id = R.id.ib_show_list_gardu;
      ImageButton ibShowListGardu = rootView.findViewById(id);
      if (ibShowListGardu == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_list_gardu;
      LinearLayout llListGardu = rootView.findViewById(id);
      if (llListGardu == null) {
        break missingId;
      }

      // Last lookup; ll_list_kehadiran is only reported missing when all twelve earlier views were
      // found.
      id = R.id.ll_list_kehadiran;
      LinearLayout llListKehadiran = rootView.findViewById(id);
      if (llListKehadiran == null) {
        break missingId;
      }

      // Every field is non-null here; the cast throws ClassCastException unless the layout root is
      // a LinearLayout.
      return new ActivityKehadiranBinding((LinearLayout) rootView, apiManualTx, apiTx,
          btnAmbilFoto, btnKembali, btnKirim, detilInspeksiName, etNote, fotoKehadiran,
          ibHiddenListGardu, ibShowListGardu, llHeader, llListGardu, llListKehadiran);
    }
    // For example, a missing et_note yields "Missing required view with ID:
    // id.synobex.cbmtrans:id/et_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
