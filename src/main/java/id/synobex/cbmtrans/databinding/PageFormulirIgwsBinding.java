/*
 * Wraps the page_formulir_igws layout, exposing its root LinearLayout and the one LinearLayout
 * under form_igws as non-null fields; every inflate path ends in bind, which finds that view or
 * throws.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

@SuppressWarnings("ALL")
public final class PageFormulirIgwsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formIgws;

  private PageFormulirIgwsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout formIgws) {
    this.rootView = rootView;
    this.formIgws = formIgws;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirIgwsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirIgwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching below needs a non-null parent because
    // addView runs on it.
    View root = inflater.inflate(R.layout.page_formulir_igws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirIgwsBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.form_igws;
      // findViewById also tests rootView itself, so if the root carried form_igws, both fields
      // would hold the same view.
      LinearLayout formIgws = rootView.findViewById(id);
      if (formIgws == null) {
        break missingId;
      }

      return new PageFormulirIgwsBinding((LinearLayout) rootView, formIgws);
    }
    // A break brings control here with id set to form_igws, whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
