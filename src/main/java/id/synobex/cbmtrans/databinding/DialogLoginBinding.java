/*
 * Binds the dialog_login layout's LinearLayout root and its two EditText fields. Both inflate
 * overloads end in bind, which checks tx_pass first and then tx_username. When both are missing,
 * the exception therefore names tx_pass. A built instance always holds both fields non-null.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText txPass;

  @NonNull
  public final EditText txUsername;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText txPass,
      @NonNull EditText txUsername) {
    this.rootView = rootView;
    this.txPass = txPass;
    this.txUsername = txUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left detached for the
    // caller to place, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tx_pass;
      EditText txPass = rootView.findViewById(id);
      if (txPass == null) {
        break missingId;
      }

      id = R.id.tx_username;
      EditText txUsername = rootView.findViewById(id);
      if (txUsername == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayout) rootView, txPass, txUsername);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
