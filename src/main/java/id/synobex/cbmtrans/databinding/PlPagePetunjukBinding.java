/*
 * Gives typed access to the pl_page_petunjuk layout: a LinearLayout root, a Button, a header
 * LinearLayout, four numbered TextViews and a title TextView. The inflate overloads produce the
 * tree and bind collects the seven views by id, handing them to the private constructor or
 * throwing a NullPointerException that names the first id not found.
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

public final class PlPagePetunjukBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btKembali;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView petunjukTextNo1;

  @NonNull
  public final TextView petunjukTextNo2;

  @NonNull
  public final TextView petunjukTextNo3;

  @NonNull
  public final TextView petunjukTextNo4;

  @NonNull
  public final TextView textTittle;

  private PlPagePetunjukBinding(@NonNull LinearLayout rootView, @NonNull Button btKembali,
      @NonNull LinearLayout headerContainer, @NonNull TextView petunjukTextNo1,
      @NonNull TextView petunjukTextNo2, @NonNull TextView petunjukTextNo3,
      @NonNull TextView petunjukTextNo4, @NonNull TextView textTittle) {
    this.rootView = rootView;
    this.btKembali = btKembali;
    this.headerContainer = headerContainer;
    this.petunjukTextNo1 = petunjukTextNo1;
    this.petunjukTextNo2 = petunjukTextNo2;
    this.petunjukTextNo3 = petunjukTextNo3;
    this.petunjukTextNo4 = petunjukTextNo4;
    this.textTittle = textTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlPagePetunjukBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlPagePetunjukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the addView below attaches by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pl_page_petunjuk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlPagePetunjukBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; if petunjuk_text_no_3 is missing, the first four lookups
    // succeed, the block is left with id equal to R.id.petunjuk_text_no_3, and the last two ids
    // are never searched.
    missingId: {
      id = R.id.bt_kembali;
      Button btKembali = rootView.findViewById(id);
      if (btKembali == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.petunjuk_text_no_1;
      TextView petunjukTextNo1 = rootView.findViewById(id);
      if (petunjukTextNo1 == null) {
        break missingId;
      }

      id = R.id.petunjuk_text_no_2;
      TextView petunjukTextNo2 = rootView.findViewById(id);
      if (petunjukTextNo2 == null) {
        break missingId;
      }

      id = R.id.petunjuk_text_no_3;
      TextView petunjukTextNo3 = rootView.findViewById(id);
      if (petunjukTextNo3 == null) {
        break missingId;
      }

      id = R.id.petunjuk_text_no_4;
      TextView petunjukTextNo4 = rootView.findViewById(id);
      if (petunjukTextNo4 == null) {
        break missingId;
      }

      // text_tittle is also looked up by other bindings in this package; here it must resolve to a
      // TextView under this root.
      id = R.id.text_tittle;
      TextView textTittle = rootView.findViewById(id);
      if (textTittle == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; rootView must itself be a LinearLayout for
      // the cast.
      return new PlPagePetunjukBinding((LinearLayout) rootView, btKembali, headerContainer,
          petunjukTextNo1, petunjukTextNo2, petunjukTextNo3, petunjukTextNo4, textTittle);
    }
    // Reached only via break; reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
