/*
 * Binds the page_riwayat_tanah_detail layout: a LinearLayout root plus three LinearLayout children
 * found by the ids riwayat_sungai_content, riwayat_sungai_footer and riwayat_sungai_header.
 * inflate builds the tree and passes it to bind. bind either builds the instance from all three
 * children or throws a NullPointerException naming the first missing id.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageRiwayatTanahDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout riwayatSungaiContent;

  @NonNull
  public final LinearLayout riwayatSungaiFooter;

  @NonNull
  public final LinearLayout riwayatSungaiHeader;

  private PageRiwayatTanahDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout riwayatSungaiContent, @NonNull LinearLayout riwayatSungaiFooter,
      @NonNull LinearLayout riwayatSungaiHeader) {
    this.rootView = rootView;
    this.riwayatSungaiContent = riwayatSungaiContent;
    this.riwayatSungaiFooter = riwayatSungaiFooter;
    this.riwayatSungaiHeader = riwayatSungaiHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRiwayatTanahDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRiwayatTanahDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. If the inflater attached it,
    // the call would return parent and bind would receive parent instead.
    View root = inflater.inflate(R.layout.page_riwayat_tanah_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is content, then footer, then header. If more than one is missing, the first
   * in that order is the one reported.
   */
  @NonNull
  public static PageRiwayatTanahDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.riwayat_sungai_content;
      LinearLayout riwayatSungaiContent = rootView.findViewById(id);
      if (riwayatSungaiContent == null) {
        break missingId;
      }

      id = R.id.riwayat_sungai_footer;
      LinearLayout riwayatSungaiFooter = rootView.findViewById(id);
      if (riwayatSungaiFooter == null) {
        break missingId;
      }

      id = R.id.riwayat_sungai_header;
      LinearLayout riwayatSungaiHeader = rootView.findViewById(id);
      if (riwayatSungaiHeader == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout. Any other view type throws
      // ClassCastException here, after all three children were found.
      return new PageRiwayatTanahDetailBinding((LinearLayout) rootView, riwayatSungaiContent,
          riwayatSungaiFooter, riwayatSungaiHeader);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
