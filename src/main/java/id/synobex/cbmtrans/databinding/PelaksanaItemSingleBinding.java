/*
 * Binds the pelaksana_item_single layout: a LinearLayout root with one title TextView and one
 * value TextView. inflate builds the tree and hands it to bind. bind looks up item_title1 and then
 * item_value1, throws a NullPointerException naming the first one missing, and otherwise builds
 * the instance with the root also exposed as pelaksanaLayout.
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

public final class PelaksanaItemSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemValue1;

  /**
   * Same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout pelaksanaLayout;

  private PelaksanaItemSingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitle1, @NonNull TextView itemValue1,
      @NonNull LinearLayout pelaksanaLayout) {
    this.rootView = rootView;
    this.itemTitle1 = itemTitle1;
    this.itemValue1 = itemValue1;
    this.pelaksanaLayout = pelaksanaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelaksanaItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelaksanaItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.pelaksana_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelaksanaItemSingleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // If both ids are missing, item_title1 is reported because it is checked first.
      id = R.id.item_title1;
      TextView itemTitle1 = rootView.findViewById(id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_value1;
      TextView itemValue1 = rootView.findViewById(id);
      if (itemValue1 == null) {
        break missingId;
      }

      // Takes the root itself, so no lookup is needed and no missing-id failure can arise here;
      // only a root that is not a LinearLayout fails, with ClassCastException.
      LinearLayout pelaksanaLayout = (LinearLayout) rootView;

      return new PelaksanaItemSingleBinding((LinearLayout) rootView, itemTitle1, itemValue1,
          pelaksanaLayout);
    }
    // The message uses the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
