/*
 * Binds the button_kembali layout, a LinearLayout root holding one required Button, to typed
 * fields. Inflating passes through bind, which finds the button by id and returns the binding or
 * throws NullPointerException naming the missing id.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class ButtonKembaliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKembali;

  private ButtonKembaliBinding(@NonNull LinearLayout rootView, @NonNull Button btKembali) {
    this.rootView = rootView;
    this.btKembali = btKembali;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonKembaliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonKembaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.button_kembali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonKembaliBinding bind(@NonNull View rootView) {
    // Keeps the looked-up id for the error message after the block.
    int id;
    missingId: {
      id = R.id.bt_kembali;
      Button btKembali = rootView.findViewById(id);
      if (btKembali == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new ButtonKembaliBinding((LinearLayout) rootView, btKembali);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
