/*
 * Wraps the page_fks layout, whose root is a ConstraintLayout, and exposes thirteen views from it
 * as non-null fields, among them a RecyclerView, a SearchView, a NestedScrollView, a
 * LinearLayoutCompat and six tv_fks text views. The inflate methods inflate the layout and pass
 * the root to bind. bind looks each view up in a fixed order, stops at the first one missing and
 * reports it by resource name, and otherwise hands all of them to the private constructor. The
 * resulting object only holds references and has no other state.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

@SuppressWarnings("ALL")
public final class PageFksBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here rather than a LinearLayout, so getRoot and the cast in
   * bind both use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvFks;

  /**
   * Typed as the platform android.widget.SearchView, so the layout's view under this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvFksAction;

  @NonNull
  public final TextView tvFksActionplan;

  @NonNull
  public final TextView tvFksCaused;

  @NonNull
  public final TextView tvFksNote;

  @NonNull
  public final TextView tvFksSch;

  @NonNull
  public final TextView tvFksStartplan;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final LinearLayoutCompat viewFksInfo;

  private PageFksBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull LinearLayout headerContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvFks, @NonNull SearchView searchView, @NonNull TextView tvFksAction,
      @NonNull TextView tvFksActionplan, @NonNull TextView tvFksCaused, @NonNull TextView tvFksNote,
      @NonNull TextView tvFksSch, @NonNull TextView tvFksStartplan, @NonNull TextView tvHeader,
      @NonNull LinearLayoutCompat viewFksInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerContainer = headerContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvFks = rvFks;
    this.searchView = searchView;
    this.tvFksAction = tvFksAction;
    this.tvFksActionplan = tvFksActionplan;
    this.tvFksCaused = tvFksCaused;
    this.tvFksNote = tvFksNote;
    this.tvFksSch = tvFksSch;
    this.tvFksStartplan = tvFksStartplan;
    this.tvHeader = tvHeader;
    this.viewFksInfo = viewFksInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; nothing is added to a parent, and the caller places getRoot wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of the inflate call; when attachToParent is true, parent is required
    // because addView below runs on it.
    View root = inflater.inflate(R.layout.page_fks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findViewById is generic, so a view of the wrong class under btn_back fails here with
      // ClassCastException instead of breaking out with a named id.
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_fks;
      RecyclerView rvFks = rootView.findViewById(id);
      if (rvFks == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_fks_action;
      TextView tvFksAction = rootView.findViewById(id);
      if (tvFksAction == null) {
        break missingId;
      }

      id = R.id.tv_fks_actionplan;
      TextView tvFksActionplan = rootView.findViewById(id);
      if (tvFksActionplan == null) {
        break missingId;
      }

      id = R.id.tv_fks_caused;
      TextView tvFksCaused = rootView.findViewById(id);
      if (tvFksCaused == null) {
        break missingId;
      }

      // Lookups run top to bottom, so if tv_fks_note is absent, the eight views before it have
      // already been found but are discarded, and the error names tv_fks_note.
      id = R.id.tv_fks_note;
      TextView tvFksNote = rootView.findViewById(id);
      if (tvFksNote == null) {
        break missingId;
      }

      id = R.id.tv_fks_sch;
      TextView tvFksSch = rootView.findViewById(id);
      if (tvFksSch == null) {
        break missingId;
      }

      id = R.id.tv_fks_startplan;
      TextView tvFksStartplan = rootView.findViewById(id);
      if (tvFksStartplan == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view_fks_info;
      LinearLayoutCompat viewFksInfo = rootView.findViewById(id);
      if (viewFksInfo == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new PageFksBinding((ConstraintLayout) rootView, btnBack, headerContainer,
          nestedScrollView, rvFks, searchView, tvFksAction, tvFksActionplan, tvFksCaused, tvFksNote,
          tvFksSch, tvFksStartplan, tvHeader, viewFksInfo);
    }
    // getResourceName gives the full package:type/name form, so the message carries id/ and the
    // view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
