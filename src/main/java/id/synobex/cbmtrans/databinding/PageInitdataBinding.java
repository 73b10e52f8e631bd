/*
 * Binds the page_initdata layout to a header TextView, a Spinner and a Button. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks the three ids in turn and
 * returns a holder with final fields, or throws naming the first id that was not found.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageInitdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTx;

  /**
   * Holds a Spinner, so the view with id idunit_tx must be a Spinner or a subclass; any other
   * widget type fails the assignment in bind.
   */
  @NonNull
  public final Spinner idunitTx;

  @NonNull
  public final Button loginBtLogin;

  private PageInitdataBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTx,
      @NonNull Spinner idunitTx, @NonNull Button loginBtLogin) {
    this.rootView = rootView;
    this.headerTx = headerTx;
    this.idunitTx = idunitTx;
    this.loginBtLogin = loginBtLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageInitdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInitdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root belongs to no parent. Adding it later is the
    // caller's job, and adding it twice to a parent is rejected by the view system.
    View root = inflater.inflate(R.layout.page_initdata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageInitdataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.header_tx;
      TextView headerTx = rootView.findViewById(id);
      if (headerTx == null) {
        break missingId;
      }

      id = R.id.idunit_tx;
      Spinner idunitTx = rootView.findViewById(id);
      if (idunitTx == null) {
        break missingId;
      }

      id = R.id.login_bt_login;
      Button loginBtLogin = rootView.findViewById(id);
      if (loginBtLogin == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException after the three lookups have succeeded.
      return new PageInitdataBinding((LinearLayout) rootView, headerTx, idunitTx, loginBtLogin);
    }
    // Turns the numeric id into its resource name so the exception shows which of the three views
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
