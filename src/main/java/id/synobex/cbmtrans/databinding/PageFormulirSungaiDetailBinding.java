/*
 * Holds five spinner and text pairs plus their container from the page_formulir_sungai_detail
 * layout as typed fields. Callers get an instance from inflate, which creates the view tree and
 * passes it to bind, or from bind alone on an existing tree. bind checks the eleven child IDs one
 * after another in a fixed order and stops at the first that is absent. A layout edit that drops
 * or renames any of them therefore surfaces as a NullPointerException when the binding is made,
 * not on first use. The root itself must be a LinearLayout.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageFormulirSungaiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerSungai1;

  @NonNull
  public final Spinner spinnerSungai2;

  @NonNull
  public final Spinner spinnerSungai3;

  @NonNull
  public final Spinner spinnerSungai4;

  @NonNull
  public final Spinner spinnerSungai5;

  @NonNull
  public final LinearLayout sungaiLayout;

  @NonNull
  public final TextView textSungai1;

  @NonNull
  public final TextView textSungai2;

  @NonNull
  public final TextView textSungai3;

  @NonNull
  public final TextView textSungai4;

  @NonNull
  public final TextView textSungai5;

  private PageFormulirSungaiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerSungai1, @NonNull Spinner spinnerSungai2,
      @NonNull Spinner spinnerSungai3, @NonNull Spinner spinnerSungai4,
      @NonNull Spinner spinnerSungai5, @NonNull LinearLayout sungaiLayout,
      @NonNull TextView textSungai1, @NonNull TextView textSungai2, @NonNull TextView textSungai3,
      @NonNull TextView textSungai4, @NonNull TextView textSungai5) {
    this.rootView = rootView;
    this.spinnerSungai1 = spinnerSungai1;
    this.spinnerSungai2 = spinnerSungai2;
    this.spinnerSungai3 = spinnerSungai3;
    this.spinnerSungai4 = spinnerSungai4;
    this.spinnerSungai5 = spinnerSungai5;
    this.sungaiLayout = sungaiLayout;
    this.textSungai1 = textSungai1;
    this.textSungai2 = textSungai2;
    this.textSungai3 = textSungai3;
    this.textSungai4 = textSungai4;
    this.textSungai5 = textSungai5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirSungaiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied, so adding the view to a
    // container later uses that container's defaults unless the caller supplies others.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirSungaiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_formulir_sungai_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirSungaiDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order; if spinnerSungai3 and text_sungai1 are both absent, the
      // error names spinnerSungai3 because it is checked first.
      Spinner spinnerSungai1 = rootView.findViewById(R.id.spinnerSungai1);
      if (spinnerSungai1 == null) {
        id = R.id.spinnerSungai1;
        break missingId;
      }

      Spinner spinnerSungai2 = rootView.findViewById(R.id.spinnerSungai2);
      if (spinnerSungai2 == null) {
        id = R.id.spinnerSungai2;
        break missingId;
      }

      Spinner spinnerSungai3 = rootView.findViewById(R.id.spinnerSungai3);
      if (spinnerSungai3 == null) {
        id = R.id.spinnerSungai3;
        break missingId;
      }

      Spinner spinnerSungai4 = rootView.findViewById(R.id.spinnerSungai4);
      if (spinnerSungai4 == null) {
        id = R.id.spinnerSungai4;
        break missingId;
      }

      Spinner spinnerSungai5 = rootView.findViewById(R.id.spinnerSungai5);
      if (spinnerSungai5 == null) {
        id = R.id.spinnerSungai5;
        break missingId;
      }

      // Found by ID like the other children, so this field is a view inside the tree and is not
      // the root reused.
      LinearLayout sungaiLayout = rootView.findViewById(R.id.sungai_layout);
      if (sungaiLayout == null) {
        id = R.id.sungai_layout;
        break missingId;
      }

      TextView textSungai1 = rootView.findViewById(R.id.text_sungai1);
      if (textSungai1 == null) {
        id = R.id.text_sungai1;
        break missingId;
      }

      TextView textSungai2 = rootView.findViewById(R.id.text_sungai2);
      if (textSungai2 == null) {
        id = R.id.text_sungai2;
        break missingId;
      }

      TextView textSungai3 = rootView.findViewById(R.id.text_sungai3);
      if (textSungai3 == null) {
        id = R.id.text_sungai3;
        break missingId;
      }

      TextView textSungai4 = rootView.findViewById(R.id.text_sungai4);
      if (textSungai4 == null) {
        id = R.id.text_sungai4;
        break missingId;
      }

      TextView textSungai5 = rootView.findViewById(R.id.text_sungai5);
      if (textSungai5 == null) {
        id = R.id.text_sungai5;
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every argument is non-null as the
      // annotations state; the root cast comes last and throws ClassCastException for a
      // non-LinearLayout root.
      return new PageFormulirSungaiDetailBinding((LinearLayout) rootView, spinnerSungai1,
          spinnerSungai2, spinnerSungai3, spinnerSungai4, spinnerSungai5, sungaiLayout, textSungai1,
          textSungai2, textSungai3, textSungai4, textSungai5);
    }
    // getResourceName gives the package:type/name form of the first missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
