/*
 * Wraps the inspeksi_item layout so callers get typed references to its views without repeated
 * lookups. Both inflate overloads end in bind, which checks each required view under the root and
 * builds an immutable holder. Callers can also call bind directly on a tree they inflated
 * themselves. If a view is missing, construction stops with an exception naming its resource id,
 * so any binding that is returned has all fields non-null.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class InspeksiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pertanyaanJawaban;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout pertanyaanLayout;

  @NonNull
  public final TextView pertanyaanNama;

  @NonNull
  public final TextView pertanyaanNomor;

  private InspeksiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pertanyaanJawaban, @NonNull LinearLayout pertanyaanLayout,
      @NonNull TextView pertanyaanNama, @NonNull TextView pertanyaanNomor) {
    this.rootView = rootView;
    this.pertanyaanJawaban = pertanyaanJawaban;
    this.pertanyaanLayout = pertanyaanLayout;
    this.pertanyaanNama = pertanyaanNama;
    this.pertanyaanNomor = pertanyaanNomor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are generated for the root and nothing
   * is attached.
   */
  @NonNull
  public static InspeksiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params suited to that
   * container. Attaching is left to addView below, and happens only when attachToParent is true.
   */
  @NonNull
  public static InspeksiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspeksi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspeksiItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pertanyaan_jawaban;
      TextView pertanyaanJawaban = rootView.findViewById(id);
      if (pertanyaanJawaban == null) {
        break missingId;
      }

      // The root is cast directly, so bind needs a LinearLayout root and throws ClassCastException
      // otherwise. That happens only after pertanyaan_jawaban was already found.
      LinearLayout pertanyaanLayout = (LinearLayout) rootView;

      id = R.id.pertanyaan_nama;
      TextView pertanyaanNama = rootView.findViewById(id);
      if (pertanyaanNama == null) {
        break missingId;
      }

      id = R.id.pertanyaan_nomor;
      TextView pertanyaanNomor = rootView.findViewById(id);
      if (pertanyaanNomor == null) {
        break missingId;
      }

      return new InspeksiItemBinding((LinearLayout) rootView, pertanyaanJawaban, pertanyaanLayout,
          pertanyaanNama, pertanyaanNomor);
    }
    // Reached only through a break. id still holds the first id whose lookup returned null, in the
    // order pertanyaan_jawaban, pertanyaan_nama, pertanyaan_nomor. If two views are missing, only
    // the earlier one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
