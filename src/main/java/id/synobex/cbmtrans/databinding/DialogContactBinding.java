/*
 * Binds the dialog_contact layout, whose root must be a RelativeLayout, to typed fields for its
 * two buttons, search field, clear icon, two LinearLayouts and list. Callers use either inflate
 * overload, which inflates the layout and hands the root to bind, or call bind directly on a view
 * tree they already hold. The private constructor is reached only from bind. bind looks up all
 * seven ids in a fixed order and fails on the first one that is absent, so every public field is
 * set and non-null once an instance exists.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class DialogContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final EditText etCariKontak;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListView lvContact;

  private DialogContactBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnClose, @NonNull EditText etCariKontak, @NonNull ImageView ivClearText,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llSearch,
      @NonNull ListView lvContact) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.etCariKontak = etCariKontak;
    this.ivClearText = ivClearText;
    this.llButton = llButton;
    this.llSearch = llSearch;
    this.lvContact = lvContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no container layout params; the
    // caller must place it in a dialog or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the parent only
    // supplies layout params. The root is added separately below, so bind always receives this
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_contact, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_add;
      // The result is assigned to a Button without a check, so a view with this id that is not a
      // Button throws ClassCastException.
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_cari_kontak;
      EditText etCariKontak = rootView.findViewById(id);
      if (etCariKontak == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = rootView.findViewById(id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lv_contact;
      ListView lvContact = rootView.findViewById(id);
      if (lvContact == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all seven child lookups have succeeded.
      return new DialogContactBinding((RelativeLayout) rootView, btnAdd, btnClose, etCariKontak,
          ivClearText, llButton, llSearch, lvContact);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view's id entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
