/*
 * Binds the item_fks layout, whose root is a ConstraintLayout, to typed fields: an image view, two
 * text views, a plain view and the root again as itemView. The inflate overloads create the tree
 * and hand the root to bind. bind looks up each required id, stopping at the first missing one
 * with an exception that names it. Because the constructor is private, every instance comes from
 * bind, with all fields resolved.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class ItemFksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btState;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child by id.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as plain View, so any widget with id view passes the lookup without a narrower cast.
   */
  @NonNull
  public final View view;

  private ItemFksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btState,
      @NonNull ConstraintLayout itemView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull View view) {
    this.rootView = rootView;
    this.btState = btState;
    this.itemView = itemView;
    this.textView = textView;
    this.textView2 = textView2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_state;
      ImageView btState = rootView.findViewById(id);
      if (btState == null) {
        break missingId;
      }

      // The cast happens after bt_state is found. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of a missing-view error.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemFksBinding((ConstraintLayout) rootView, btState, itemView, textView, textView2,
          view);
    }
    // id holds the first lookup that returned null, in the order bt_state, textView, textView2,
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
