/*
 * Holds typed references to the views of the page_riwayat_sungai_detail layout: fourteen required
 * children plus its LinearLayout root. Callers either call inflate, which creates the view tree
 * and hands it to bind, or call bind directly on a tree they already have. bind looks up each
 * child by id under the root. Only when every lookup succeeds does the private constructor store
 * them in final fields, so a built instance never holds a null reference. A missing child ends the
 * lookup with a NullPointerException naming that id.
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

public final class PageRiwayatSungaiDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts whatever view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView objekSungai1;

  @NonNull
  public final TextView objekSungai2;

  @NonNull
  public final TextView objekSungai3;

  @NonNull
  public final TextView objekSungai4;

  @NonNull
  public final TextView objekSungai5;

  @NonNull
  public final TextView objekSungaiStatus;

  /**
   * Header and footer are held as LinearLayout containers rather than text views, and bind
   * requires them just as strictly as the text fields.
   */
  @NonNull
  public final LinearLayout riwayatSungaiFooter;

  @NonNull
  public final LinearLayout riwayatSungaiHeader;

  @NonNull
  public final TextView textSungai1;

  @NonNull
  public final TextView textSungai2;

  @NonNull
  public final TextView textSungai3;

  @NonNull
  public final TextView textSungai4;

  @NonNull
  public final TextView textSungai5;

  @NonNull
  public final TextView textSungaiStatus;

  /**
   * Reachable only through bind, which guarantees every argument was found, so the constructor
   * does no checks of its own.
   */
  private PageRiwayatSungaiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView objekSungai1, @NonNull TextView objekSungai2,
      @NonNull TextView objekSungai3, @NonNull TextView objekSungai4,
      @NonNull TextView objekSungai5, @NonNull TextView objekSungaiStatus,
      @NonNull LinearLayout riwayatSungaiFooter, @NonNull LinearLayout riwayatSungaiHeader,
      @NonNull TextView textSungai1, @NonNull TextView textSungai2, @NonNull TextView textSungai3,
      @NonNull TextView textSungai4, @NonNull TextView textSungai5,
      @NonNull TextView textSungaiStatus) {
    this.rootView = rootView;
    this.objekSungai1 = objekSungai1;
    this.objekSungai2 = objekSungai2;
    this.objekSungai3 = objekSungai3;
    this.objekSungai4 = objekSungai4;
    this.objekSungai5 = objekSungai5;
    this.objekSungaiStatus = objekSungaiStatus;
    this.riwayatSungaiFooter = riwayatSungaiFooter;
    this.riwayatSungaiHeader = riwayatSungaiHeader;
    this.textSungai1 = textSungai1;
    this.textSungai2 = textSungai2;
    this.textSungai3 = textSungai3;
    this.textSungai4 = textSungai4;
    this.textSungai5 = textSungai5;
    this.textSungaiStatus = textSungaiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PageRiwayatSungaiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static PageRiwayatSungaiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout parameters
    // without the inflater attaching it. With attachToRoot true the inflater would return parent
    // instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.page_riwayat_sungai_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the required children may sit at
   * any depth under a LinearLayout root.
   */
  @NonNull
  public static PageRiwayatSungaiDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup jumps past the return to the error code after this block, while id still
    // holds the id that was just tried.
    missingId: {
      // The order of these checks decides which id is reported. If both objekSungai3 and
      // text_sungai1 are missing, the message names objekSungai3 because it is checked first.
      id = R.id.objekSungai1;
      TextView objekSungai1 = rootView.findViewById(id);
      if (objekSungai1 == null) {
        break missingId;
      }

      id = R.id.objekSungai2;
      TextView objekSungai2 = rootView.findViewById(id);
      if (objekSungai2 == null) {
        break missingId;
      }

      id = R.id.objekSungai3;
      TextView objekSungai3 = rootView.findViewById(id);
      if (objekSungai3 == null) {
        break missingId;
      }

      id = R.id.objekSungai4;
      TextView objekSungai4 = rootView.findViewById(id);
      if (objekSungai4 == null) {
        break missingId;
      }

      id = R.id.objekSungai5;
      TextView objekSungai5 = rootView.findViewById(id);
      if (objekSungai5 == null) {
        break missingId;
      }

      id = R.id.objekSungaiStatus;
      TextView objekSungaiStatus = rootView.findViewById(id);
      if (objekSungaiStatus == null) {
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

      id = R.id.text_sungai1;
      TextView textSungai1 = rootView.findViewById(id);
      if (textSungai1 == null) {
        break missingId;
      }

      id = R.id.text_sungai2;
      TextView textSungai2 = rootView.findViewById(id);
      if (textSungai2 == null) {
        break missingId;
      }

      id = R.id.text_sungai3;
      TextView textSungai3 = rootView.findViewById(id);
      if (textSungai3 == null) {
        break missingId;
      }

      id = R.id.text_sungai4;
      TextView textSungai4 = rootView.findViewById(id);
      if (textSungai4 == null) {
        break missingId;
      }

      id = R.id.text_sungai5;
      TextView textSungai5 = rootView.findViewById(id);
      if (textSungai5 == null) {
        break missingId;
      }

      id = R.id.text_sungaiStatus;
      TextView textSungaiStatus = rootView.findViewById(id);
      if (textSungaiStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new PageRiwayatSungaiDetailBinding((LinearLayout) rootView, objekSungai1, objekSungai2,
          objekSungai3, objekSungai4, objekSungai5, objekSungaiStatus, riwayatSungaiFooter,
          riwayatSungaiHeader, textSungai1, textSungai2, textSungai3, textSungai4, textSungai5,
          textSungaiStatus);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, giving a
    // message such as Missing required view with ID: <package>:id/text_sungai2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
