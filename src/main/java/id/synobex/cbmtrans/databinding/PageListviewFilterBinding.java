/*
 * Binds the page_listview_filter layout: a LinearLayout root carrying an EditText and a ListView,
 * both required. Callers either use the inflate overloads or pass an existing view to bind. Either
 * way the fields are filled once in the constructor and never change.
 */
package id.synobex.cbmtrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.synobex.cbmtrans.R;

public final class PageListviewFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText filterEt;

  @NonNull
  public final ListView listview;

  private PageListviewFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText filterEt,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.filterEt = filterEt;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageListviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageListviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_listview_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageListviewFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The EditText is checked first, so if both views are missing the exception names filter_et,
      // not listview.
      id = R.id.filter_et;
      EditText filterEt = (EditText) rootView.findViewById(id);
      if (filterEt == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null, which keeps the @NonNull contract
      // on the public fields.
      return new PageListviewFilterBinding((LinearLayout) rootView, filterEt, listview);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
