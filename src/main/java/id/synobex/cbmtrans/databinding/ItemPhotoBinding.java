/*
 * Binds the item_photo layout, a RelativeLayout root holding a delete button and an image view.
 * inflate creates the tree and passes it to bind. bind requires both views and returns a holder
 * whose fields are non-null, or throws naming the first missing id.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibDeletePhoto;

  @NonNull
  public final ImageView ivPhoto;

  private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibDeletePhoto,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ibDeletePhoto = ibDeletePhoto;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout params. Adding the root to it is done here only when
   * attachToParent is true, so bind always receives the layout root.
   */
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ib_delete_photo;
      ImageButton ibDeletePhoto = rootView.findViewById(id);
      if (ibDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. Both children were found first, so a wrong root type fails
      // with ClassCastException, not a missing-view message.
      return new ItemPhotoBinding((RelativeLayout) rootView, ibDeletePhoto, ivPhoto);
    }
    // The message names ib_delete_photo if that view is missing, since it is checked before
    // iv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
