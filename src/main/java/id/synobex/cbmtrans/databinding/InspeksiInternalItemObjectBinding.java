/*
 * Binds the inspeksi_internal_item_object layout, a LinearLayout root with two Buttons and a
 * TextView, to public final fields. Both inflate overloads reach bind, which searches for bt_ada,
 * bt_tidak_ada and location_name in that order. It throws a NullPointerException naming the first
 * absent id. An instance therefore always holds three non-null views from one root.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class InspeksiInternalItemObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAda;

  @NonNull
  public final Button btTidakAda;

  @NonNull
  public final TextView locationName;

  private InspeksiInternalItemObjectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAda, @NonNull Button btTidakAda, @NonNull TextView locationName) {
    this.rootView = rootView;
    this.btAda = btAda;
    this.btTidakAda = btTidakAda;
    this.locationName = locationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspeksiInternalItemObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspeksiInternalItemObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.inspeksi_internal_item_object, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspeksiInternalItemObjectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bt_ada;
      // The view found is assigned to a Button without a check, so an element with this id that is
      // not a Button throws ClassCastException.
      Button btAda = rootView.findViewById(id);
      if (btAda == null) {
        break missingId;
      }

      id = R.id.bt_tidak_ada;
      Button btTidakAda = rootView.findViewById(id);
      if (btTidakAda == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new InspeksiInternalItemObjectBinding((LinearLayout) rootView, btAda, btTidakAda,
          locationName);
    }
    // For example, if bt_ada exists but bt_tidak_ada does not, the second check breaks and the
    // message names bt_tidak_ada.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
