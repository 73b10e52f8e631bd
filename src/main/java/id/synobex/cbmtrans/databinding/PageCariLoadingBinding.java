/*
 * Gives typed access to the page_cari_loading layout: a button and three text views under a
 * RelativeLayout root. The inflate overloads create the tree and call bind, which can also be used
 * directly on an existing tree. bind checks each view by id and builds the holder only when all
 * four are found. A missing view aborts with an exception naming its id. So every field of a
 * binding is non-null.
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

public final class PageCariLoadingBinding implements ViewBinding {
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

  private PageCariLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cariBtKembali, @NonNull TextView textHitung,
      @NonNull TextView textTittle, @NonNull TextView textTunggu) {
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

  /**
   * No parent, so no container layout params are generated and nothing is attached.
   */
  @NonNull
  public static PageCariLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent informs the root's layout params. The root is added to it separately, only when
   * attachToParent is true.
   */
  @NonNull
  public static PageCariLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_cari_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCariLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run cari_bt_kembali, text_hitung, text_tittle, text_tunggu. A break keeps id on the
    // first missing one.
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

      // Requires a RelativeLayout root. Any other root type fails here with ClassCastException
      // after every lookup succeeded.
      return new PageCariLoadingBinding((RelativeLayout) rootView, cariBtKembali, textHitung,
          textTittle, textTunggu);
    }
    // For example, if text_hitung and text_tunggu are both missing, the exception names
    // text_hitung, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
