/*
 * Binds the item_row_kontak layout, a RelativeLayout root with a check box, a nested
 * RelativeLayout and two text views. inflate creates the tree and hands its root to bind. bind
 * resolves each view by id and constructs the holder only when every lookup succeeds. The first
 * missing view raises an exception with its resource name. So every field of a returned binding is
 * non-null.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class ItemRowKontakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbName;

  /**
   * Found by id, unlike rootView, so this is a distinct view typed as RelativeLayout. It is the
   * root itself only if the root carries id rl_profile.
   */
  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final TextView tvKontak;

  @NonNull
  public final TextView tvPrefixName;

  private ItemRowKontakBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbName,
      @NonNull RelativeLayout rlProfile, @NonNull TextView tvKontak,
      @NonNull TextView tvPrefixName) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.rlProfile = rlProfile;
    this.tvKontak = tvKontak;
    this.tvPrefixName = tvPrefixName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowKontakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params while inflating. The root joins the parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemRowKontakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_kontak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowKontakBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run cb_name, rl_profile, tv_kontak, tv_prefix_name. The first null breaks out with
    // id still naming that view.
    missingId: {
      id = R.id.cb_name;
      CheckBox cbName = rootView.findViewById(id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = rootView.findViewById(id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.tv_kontak;
      TextView tvKontak = rootView.findViewById(id);
      if (tvKontak == null) {
        break missingId;
      }

      id = R.id.tv_prefix_name;
      TextView tvPrefixName = rootView.findViewById(id);
      if (tvPrefixName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. A different root type fails with ClassCastException after
      // all four lookups passed.
      return new ItemRowKontakBinding((RelativeLayout) rootView, cbName, rlProfile, tvKontak,
          tvPrefixName);
    }
    // For example, if rl_profile and tv_kontak are both missing, the exception names rl_profile,
    // the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
