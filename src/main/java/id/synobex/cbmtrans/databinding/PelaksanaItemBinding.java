/*
 * Binds the pelaksana_item layout: a LinearLayout root containing two LinearLayouts, item_k3 and
 * item_pengawas, plus a title and a value TextView for each. inflate builds the tree and passes it
 * to bind. bind finds the six children in order and throws a NullPointerException naming the first
 * missing id. The root itself is also exposed as pelaksanaLayout, so that field and getRoot return
 * the same object.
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

public final class PelaksanaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemK3;

  @NonNull
  public final TextView itemK3Title;

  @NonNull
  public final TextView itemK3Value;

  @NonNull
  public final LinearLayout itemPengawas;

  @NonNull
  public final TextView itemPengawasTitle;

  @NonNull
  public final TextView itemPengawasValue;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout pelaksanaLayout;

  /**
   * Receives the root twice, as rootView and as pelaksanaLayout; callers may use either reference
   * interchangeably.
   */
  private PelaksanaItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemK3,
      @NonNull TextView itemK3Title, @NonNull TextView itemK3Value,
      @NonNull LinearLayout itemPengawas, @NonNull TextView itemPengawasTitle,
      @NonNull TextView itemPengawasValue, @NonNull LinearLayout pelaksanaLayout) {
    this.rootView = rootView;
    this.itemK3 = itemK3;
    this.itemK3Title = itemK3Title;
    this.itemK3Value = itemK3Value;
    this.itemPengawas = itemPengawas;
    this.itemPengawasTitle = itemPengawasTitle;
    this.itemPengawasValue = itemPengawasValue;
    this.pelaksanaLayout = pelaksanaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PelaksanaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PelaksanaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pelaksana_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PelaksanaItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The checks run k3 group first, then pengawas. If item_k3_value and item_pengawas both lack
      // a view, item_k3_value is the one reported.
      id = R.id.item_k3;
      LinearLayout itemK3 = rootView.findViewById(id);
      if (itemK3 == null) {
        break missingId;
      }

      id = R.id.item_k3_title;
      TextView itemK3Title = rootView.findViewById(id);
      if (itemK3Title == null) {
        break missingId;
      }

      id = R.id.item_k3_value;
      TextView itemK3Value = rootView.findViewById(id);
      if (itemK3Value == null) {
        break missingId;
      }

      id = R.id.item_pengawas;
      LinearLayout itemPengawas = rootView.findViewById(id);
      if (itemPengawas == null) {
        break missingId;
      }

      id = R.id.item_pengawas_title;
      TextView itemPengawasTitle = rootView.findViewById(id);
      if (itemPengawasTitle == null) {
        break missingId;
      }

      id = R.id.item_pengawas_value;
      TextView itemPengawasValue = rootView.findViewById(id);
      if (itemPengawasValue == null) {
        break missingId;
      }

      // No findViewById call here, because the root view itself is this reference, so this step
      // cannot hit the missing-id path. The cast still fails if the root is not a LinearLayout.
      LinearLayout pelaksanaLayout = (LinearLayout) rootView;

      return new PelaksanaItemBinding((LinearLayout) rootView, itemK3, itemK3Title, itemK3Value,
          itemPengawas, itemPengawasTitle, itemPengawasValue, pelaksanaLayout);
    }
    // id holds the last attempted lookup, which is the failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
