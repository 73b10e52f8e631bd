/*
 * Gives typed access to the root, a TextView and a LinearLayout of the pilih_counter_eqp layout;
 * both inflate overloads end in bind, which finds the two views and builds the instance.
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

public final class PilihCounterEqpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPilihCounter;

  /**
   * Looked up by R.id.pilih_counter; findViewById also matches the view it is called on, so this
   * can be the same object getRoot returns if the root carries that id.
   */
  @NonNull
  public final LinearLayout pilihCounter;

  private PilihCounterEqpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPilihCounter, @NonNull LinearLayout pilihCounter) {
    this.rootView = rootView;
    this.itemPilihCounter = itemPilihCounter;
    this.pilihCounter = pilihCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PilihCounterEqpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PilihCounterEqpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done below by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pilih_counter_eqp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PilihCounterEqpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the id that was not found, for
    // example R.id.pilih_counter when only the TextView exists.
    missingId: {
      id = R.id.item_pilih_counter;
      TextView itemPilihCounter = rootView.findViewById(id);
      if (itemPilihCounter == null) {
        break missingId;
      }

      id = R.id.pilih_counter;
      LinearLayout pilihCounter = rootView.findViewById(id);
      if (pilihCounter == null) {
        break missingId;
      }

      return new PilihCounterEqpBinding((LinearLayout) rootView, itemPilihCounter, pilihCounter);
    }
    // Only reached via break; the exception names the missing view's resource name instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
