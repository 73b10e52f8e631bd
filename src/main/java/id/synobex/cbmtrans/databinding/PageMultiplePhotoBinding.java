/*
 * Binds the page_multiple_photo layout, whose root is a GridLayout rather than a LinearLayout,
 * exposing three parallel slots numbered 1 to 3. Each slot contributes a RelativeLayout, an
 * ImageView and an ImageButton, and all nine views are required. inflate builds the tree, and bind
 * resolves the nine views, grouped by type rather than by slot, before constructing the binding.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageMultiplePhotoBinding implements ViewBinding {
  /**
   * Typed as GridLayout, so getRoot returns a GridLayout and callers can use grid methods without
   * a cast.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final ImageButton ibDeletePhoto1;

  @NonNull
  public final ImageButton ibDeletePhoto2;

  @NonNull
  public final ImageButton ibDeletePhoto3;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final RelativeLayout rlPhoto1;

  @NonNull
  public final RelativeLayout rlPhoto2;

  @NonNull
  public final RelativeLayout rlPhoto3;

  private PageMultiplePhotoBinding(@NonNull GridLayout rootView,
      @NonNull ImageButton ibDeletePhoto1, @NonNull ImageButton ibDeletePhoto2,
      @NonNull ImageButton ibDeletePhoto3, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3, @NonNull RelativeLayout rlPhoto1,
      @NonNull RelativeLayout rlPhoto2, @NonNull RelativeLayout rlPhoto3) {
    this.rootView = rootView;
    this.ibDeletePhoto1 = ibDeletePhoto1;
    this.ibDeletePhoto2 = ibDeletePhoto2;
    this.ibDeletePhoto3 = ibDeletePhoto3;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.rlPhoto1 = rlPhoto1;
    this.rlPhoto2 = rlPhoto2;
    this.rlPhoto3 = rlPhoto3;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMultiplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMultiplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_multiple_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMultiplePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // The checks run through the three delete buttons, then the three images, then the three
    // containers. If photo 2's ImageView and photo 1's RelativeLayout are both absent, iv_photo2
    // is reported because it is checked first.
    missingId: {
      id = R.id.ib_delete_photo1;
      ImageButton ibDeletePhoto1 = (ImageButton) rootView.findViewById(id);
      if (ibDeletePhoto1 == null) {
        break missingId;
      }

      id = R.id.ib_delete_photo2;
      ImageButton ibDeletePhoto2 = (ImageButton) rootView.findViewById(id);
      if (ibDeletePhoto2 == null) {
        break missingId;
      }

      id = R.id.ib_delete_photo3;
      ImageButton ibDeletePhoto3 = (ImageButton) rootView.findViewById(id);
      if (ibDeletePhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = (ImageView) rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ImageView ivPhoto2 = (ImageView) rootView.findViewById(id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo3;
      ImageView ivPhoto3 = (ImageView) rootView.findViewById(id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.rl_photo1;
      RelativeLayout rlPhoto1 = (RelativeLayout) rootView.findViewById(id);
      if (rlPhoto1 == null) {
        break missingId;
      }

      id = R.id.rl_photo2;
      RelativeLayout rlPhoto2 = (RelativeLayout) rootView.findViewById(id);
      if (rlPhoto2 == null) {
        break missingId;
      }

      id = R.id.rl_photo3;
      RelativeLayout rlPhoto3 = (RelativeLayout) rootView.findViewById(id);
      if (rlPhoto3 == null) {
        break missingId;
      }

      // Each slot's three views are passed in separate argument groups, so the order must match
      // the constructor's ibDelete, ivPhoto, rlPhoto grouping exactly. Swapping two arguments of
      // the same type would still compile but mix up the slots.
      return new PageMultiplePhotoBinding((GridLayout) rootView, ibDeletePhoto1, ibDeletePhoto2,
          ibDeletePhoto3, ivPhoto1, ivPhoto2, ivPhoto3, rlPhoto1, rlPhoto2, rlPhoto3);
    }
    // id still holds the ID whose lookup failed, and getResourceName converts it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
