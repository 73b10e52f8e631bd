/*
 * Gives typed access to the pl_page_daftar_lokasi layout's LinearLayout root, its ListView, a
 * header LinearLayout and a title TextView. inflate builds the tree and bind finds the three views
 * by id before the private constructor stores them.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PlPageDaftarLokasiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView daftarLv;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView textTittle;

  private PlPageDaftarLokasiBinding(@NonNull LinearLayout rootView, @NonNull ListView daftarLv,
      @NonNull LinearLayout headerContainer, @NonNull TextView textTittle) {
    this.rootView = rootView;
    this.daftarLv = daftarLv;
    this.headerContainer = headerContainer;
    this.textTittle = textTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlPageDaftarLokasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlPageDaftarLokasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only lends layout params, and the addView below needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pl_page_daftar_lokasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlPageDaftarLokasiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches daftar_lv, header_container, then text_tittle; a break leaves id set to the first
    // one absent, and no later search runs.
    missingId: {
      id = R.id.daftar_lv;
      ListView daftarLv = rootView.findViewById(id);
      if (daftarLv == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      // The same id is looked up by other bindings in this package; findViewById returns only the
      // first match under rootView.
      id = R.id.text_tittle;
      TextView textTittle = rootView.findViewById(id);
      if (textTittle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new PlPageDaftarLokasiBinding((LinearLayout) rootView, daftarLv, headerContainer,
          textTittle);
    }
    // Only the break path reaches this line; the message carries the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
