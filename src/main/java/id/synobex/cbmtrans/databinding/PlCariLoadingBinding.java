/*
 * Gives typed access to the RelativeLayout root of pl_cari_loading, a Button and three TextViews.
 * inflate creates the tree and bind fetches the four views by id, failing on the first absent one,
 * before the private constructor stores them.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PlCariLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cariBtKembali;

  @NonNull
  public final TextView textHitung;

  @NonNull
  public final TextView textTittle;

  @NonNull
  public final TextView textTunggu;

  private PlCariLoadingBinding(@NonNull RelativeLayout rootView, @NonNull Button cariBtKembali,
      @NonNull TextView textHitung, @NonNull TextView textTittle, @NonNull TextView textTunggu) {
    this.rootView = rootView;
    this.cariBtKembali = cariBtKembali;
    this.textHitung = textHitung;
    this.textTittle = textTittle;
    this.textTunggu = textTunggu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlCariLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlCariLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params; the explicit addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pl_cari_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlCariLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; if text_tittle is missing, id still holds R.id.text_tittle at
    // the break and text_tunggu is never searched.
    missingId: {
      id = R.id.cari_bt_kembali;
      Button cariBtKembali = rootView.findViewById(id);
      if (cariBtKembali == null) {
        break missingId;
      }

      id = R.id.text_hitung;
      TextView textHitung = rootView.findViewById(id);
      if (textHitung == null) {
        break missingId;
      }

      id = R.id.text_tittle;
      TextView textTittle = rootView.findViewById(id);
      if (textTittle == null) {
        break missingId;
      }

      id = R.id.text_tunggu;
      TextView textTunggu = rootView.findViewById(id);
      if (textTunggu == null) {
        break missingId;
      }

      // Casts the passed view to RelativeLayout, so bind accepts only a tree whose root is that
      // type.
      return new PlCariLoadingBinding((RelativeLayout) rootView, cariBtKembali, textHitung,
          textTittle, textTunggu);
    }
    // Runs only after a break, converting the remembered id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
