/*
 * Wraps the views of the page_formulir_puncture_item layout so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind finds each required child
 * by ID, stops at the first one absent, and otherwise builds an immutable holder. The root must be
 * a LinearLayout, and punctureItemLayout refers to that same root object.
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

public final class PageFormulirPunctureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout punctureDetailLayout;

  @NonNull
  public final LinearLayout punctureItemLayout;

  @NonNull
  public final TextView punctureItemTitle;

  private PageFormulirPunctureItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout punctureDetailLayout, @NonNull LinearLayout punctureItemLayout,
      @NonNull TextView punctureItemTitle) {
    this.rootView = rootView;
    this.punctureDetailLayout = punctureDetailLayout;
    this.punctureItemLayout = punctureItemLayout;
    this.punctureItemTitle = punctureItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFormulirPunctureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFormulirPunctureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs in order to cast it, while parent still lets the root's XML layout params be resolved.
    View root = inflater.inflate(R.layout.page_formulir_puncture_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFormulirPunctureItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout punctureDetailLayout = rootView.findViewById(R.id.puncture_detail_layout);
      if (punctureDetailLayout == null) {
        id = R.id.puncture_detail_layout;
        break missingId;
      }

      // The root is this view, so there is no lookup or null check; a root of another type fails
      // here with ClassCastException.
      LinearLayout punctureItemLayout = (LinearLayout) rootView;

      TextView punctureItemTitle = rootView.findViewById(R.id.puncture_item_title);
      if (punctureItemTitle == null) {
        id = R.id.puncture_item_title;
        break missingId;
      }

      return new PageFormulirPunctureItemBinding((LinearLayout) rootView, punctureDetailLayout,
          punctureItemLayout, punctureItemTitle);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
