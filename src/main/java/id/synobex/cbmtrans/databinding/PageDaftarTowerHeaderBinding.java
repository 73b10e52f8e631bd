/*
 * Wraps the page_daftar_tower_header layout, exposing its root LinearLayout and two TextViews as
 * non-null fields. Callers inflate it through either inflate method or pass an existing tree to
 * bind, and each path returns only after bind has found both text views.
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

@SuppressWarnings("ALL")
public final class PageDaftarTowerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textResumeAmmount;

  @NonNull
  public final TextView textTittle;

  private PageDaftarTowerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textResumeAmmount, @NonNull TextView textTittle) {
    this.rootView = rootView;
    this.textResumeAmmount = textResumeAmmount;
    this.textTittle = textTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDaftarTowerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given params from a container, so the
    // caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDaftarTowerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_daftar_tower_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDaftarTowerHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_resume_ammount;
      TextView textResumeAmmount = rootView.findViewById(id);
      if (textResumeAmmount == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the error names text_resume_ammount, not
      // this one.
      id = R.id.text_tittle;
      TextView textTittle = rootView.findViewById(id);
      if (textTittle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the return type of
      // getRoot.
      return new PageDaftarTowerHeaderBinding((LinearLayout) rootView, textResumeAmmount,
          textTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
