/*
 * Binds the page_login layout: a LinearLayout root with a header container, two buttons, two text
 * inputs and three text labels, all required. inflate creates the tree from R.layout.page_login
 * and delegates to bind. bind looks up eight child views in a fixed order and passes them to the
 * private constructor. The binding sets no listeners, text or input handling; it only exposes the
 * views through public final fields.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final Button loginBtLogin;

  @NonNull
  public final Button loginBtTutup;

  @NonNull
  public final EditText loginEtId;

  @NonNull
  public final EditText loginEtPassword;

  @NonNull
  public final TextView loginTvCopyright;

  @NonNull
  public final TextView loginTvJudul;

  @NonNull
  public final TextView loginTvVersi;

  private PageLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerContainer,
      @NonNull Button loginBtLogin, @NonNull Button loginBtTutup, @NonNull EditText loginEtId,
      @NonNull EditText loginEtPassword, @NonNull TextView loginTvCopyright,
      @NonNull TextView loginTvJudul, @NonNull TextView loginTvVersi) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.loginBtLogin = loginBtLogin;
    this.loginBtTutup = loginBtTutup;
    this.loginEtId = loginEtId;
    this.loginEtPassword = loginEtPassword;
    this.loginTvCopyright = loginTvCopyright;
    this.loginTvJudul = loginTvJudul;
    this.loginTvVersi = loginTvVersi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, and addView is called separately below, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.page_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, header_container first and login_tv_versi last. The
      // first null stops the chain, so later views are not searched.
      id = R.id.header_container;
      LinearLayout headerContainer = (LinearLayout) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.login_bt_login;
      Button loginBtLogin = (Button) rootView.findViewById(id);
      if (loginBtLogin == null) {
        break missingId;
      }

      id = R.id.login_bt_tutup;
      Button loginBtTutup = (Button) rootView.findViewById(id);
      if (loginBtTutup == null) {
        break missingId;
      }

      id = R.id.login_et_id;
      EditText loginEtId = (EditText) rootView.findViewById(id);
      if (loginEtId == null) {
        break missingId;
      }

      id = R.id.login_et_password;
      EditText loginEtPassword = (EditText) rootView.findViewById(id);
      if (loginEtPassword == null) {
        break missingId;
      }

      id = R.id.login_tv_copyright;
      TextView loginTvCopyright = (TextView) rootView.findViewById(id);
      if (loginTvCopyright == null) {
        break missingId;
      }

      id = R.id.login_tv_judul;
      TextView loginTvJudul = (TextView) rootView.findViewById(id);
      if (loginTvJudul == null) {
        break missingId;
      }

      id = R.id.login_tv_versi;
      TextView loginTvVersi = (TextView) rootView.findViewById(id);
      if (loginTvVersi == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new PageLoginBinding((LinearLayout) rootView, headerContainer, loginBtLogin,
          loginBtTutup, loginEtId, loginEtPassword, loginTvCopyright, loginTvJudul, loginTvVersi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name. For example,
    // if login_et_password is absent, the message is the fixed prefix followed by the
    // package-qualified id/login_et_password name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
