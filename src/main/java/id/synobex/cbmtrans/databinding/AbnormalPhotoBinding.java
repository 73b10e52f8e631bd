/*
 * Binds the abnormal_photo layout, a LinearLayout root with three buttons, an EditText and an
 * ImageView, to final typed fields. The inflate overloads create the view tree and delegate to
 * bind, which checks each of the five children by id in turn and returns a binding only when all
 * are present; otherwise it throws NullPointerException naming the first missing id.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class AbnormalPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button abnormalButtonBatal;

  @NonNull
  public final Button abnormalButtonFoto;

  @NonNull
  public final Button abnormalButtonSimpan;

  @NonNull
  public final EditText abnormalEditKeterangan;

  @NonNull
  public final ImageView abnormalFoto;

  private AbnormalPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button abnormalButtonBatal, @NonNull Button abnormalButtonFoto,
      @NonNull Button abnormalButtonSimpan, @NonNull EditText abnormalEditKeterangan,
      @NonNull ImageView abnormalFoto) {
    this.rootView = rootView;
    this.abnormalButtonBatal = abnormalButtonBatal;
    this.abnormalButtonFoto = abnormalButtonFoto;
    this.abnormalButtonSimpan = abnormalButtonSimpan;
    this.abnormalEditKeterangan = abnormalEditKeterangan;
    this.abnormalFoto = abnormalFoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbnormalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbnormalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.abnormal_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbnormalPhotoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path after the block can name whichever view
    // was missing.
    int id;
    missingId: {
      // The order of these five lookups decides which id is reported when more than one view is
      // absent.
      id = R.id.abnormal_button_batal;
      Button abnormalButtonBatal = rootView.findViewById(id);
      if (abnormalButtonBatal == null) {
        break missingId;
      }

      id = R.id.abnormal_button_foto;
      Button abnormalButtonFoto = rootView.findViewById(id);
      if (abnormalButtonFoto == null) {
        break missingId;
      }

      id = R.id.abnormal_button_simpan;
      Button abnormalButtonSimpan = rootView.findViewById(id);
      if (abnormalButtonSimpan == null) {
        break missingId;
      }

      id = R.id.abnormal_edit_keterangan;
      EditText abnormalEditKeterangan = rootView.findViewById(id);
      if (abnormalEditKeterangan == null) {
        break missingId;
      }

      id = R.id.abnormal_foto;
      ImageView abnormalFoto = rootView.findViewById(id);
      if (abnormalFoto == null) {
        break missingId;
      }

      // All five children were found by this point; the cast requires the layout root to be a
      // LinearLayout.
      return new AbnormalPhotoBinding((LinearLayout) rootView, abnormalButtonBatal,
          abnormalButtonFoto, abnormalButtonSimpan, abnormalEditKeterangan, abnormalFoto);
    }
    // getResourceName turns the numeric id into its full name for the message, for example
    // "id.synobex.cbmtrans:id/abnormal_foto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
