/*
 * Gives typed access to the root and five TextViews of the peralatan_item layout. Both inflate
 * overloads funnel into bind, which looks each view up once in the inflated tree and passes them
 * to the private constructor, so every instance holds non-null views from one tree.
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

public final class PeralatanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView peralatanTvJenis;

  @NonNull
  public final TextView peralatanTvKategori;

  @NonNull
  public final TextView peralatanTvNomor;

  @NonNull
  public final TextView peralatanTvNomoralat;

  @NonNull
  public final TextView peralatanTvPenghantar;

  private PeralatanItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView peralatanTvJenis, @NonNull TextView peralatanTvKategori,
      @NonNull TextView peralatanTvNomor, @NonNull TextView peralatanTvNomoralat,
      @NonNull TextView peralatanTvPenghantar) {
    this.rootView = rootView;
    this.peralatanTvJenis = peralatanTvJenis;
    this.peralatanTvKategori = peralatanTvKategori;
    this.peralatanTvNomor = peralatanTvNomor;
    this.peralatanTvNomoralat = peralatanTvNomoralat;
    this.peralatanTvPenghantar = peralatanTvPenghantar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeralatanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeralatanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.peralatan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeralatanItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found: if
    // peralatan_tv_kategori is absent, the message names it and the last three lookups never run.
    missingId: {
      id = R.id.peralatan_tv_jenis;
      TextView peralatanTvJenis = rootView.findViewById(id);
      if (peralatanTvJenis == null) {
        break missingId;
      }

      id = R.id.peralatan_tv_kategori;
      TextView peralatanTvKategori = rootView.findViewById(id);
      if (peralatanTvKategori == null) {
        break missingId;
      }

      id = R.id.peralatan_tv_nomor;
      TextView peralatanTvNomor = rootView.findViewById(id);
      if (peralatanTvNomor == null) {
        break missingId;
      }

      id = R.id.peralatan_tv_nomoralat;
      TextView peralatanTvNomoralat = rootView.findViewById(id);
      if (peralatanTvNomoralat == null) {
        break missingId;
      }

      id = R.id.peralatan_tv_penghantar;
      TextView peralatanTvPenghantar = rootView.findViewById(id);
      if (peralatanTvPenghantar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even when
      // all five views were found.
      return new PeralatanItemBinding((LinearLayout) rootView, peralatanTvJenis,
          peralatanTvKategori, peralatanTvNomor, peralatanTvNomoralat, peralatanTvPenghantar);
    }
    // Reached only by a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
