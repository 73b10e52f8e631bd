/*
 * Wraps the page_daftar_tower layout, exposing its root LinearLayout, a ListView and a header
 * LinearLayout as non-null fields. Both inflate methods inflate the layout and hand the tree to
 * bind, which finds the two views in order and either builds the binding or throws.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

@SuppressWarnings("ALL")
public final class PageDaftarTowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView daftarTowerLv;

  @NonNull
  public final LinearLayout headerContainer;

  private PageDaftarTowerBinding(@NonNull LinearLayout rootView, @NonNull ListView daftarTowerLv,
      @NonNull LinearLayout headerContainer) {
    this.rootView = rootView;
    this.daftarTowerLv = daftarTowerLv;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDaftarTowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDaftarTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_daftar_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDaftarTowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.daftar_tower_lv;
      // findViewById searches the whole tree under rootView, so daftar_tower_lv may sit at any
      // depth, not only as a direct child.
      ListView daftarTowerLv = rootView.findViewById(id);
      if (daftarTowerLv == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      return new PageDaftarTowerBinding((LinearLayout) rootView, daftarTowerLv, headerContainer);
    }
    // Only a break gets here, and id still names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
