/*
 * Gives typed, non-null access to the views of the v3_searchbar layout, whose root is a
 * RelativeLayout. inflate builds the tree, attaches it by hand when asked, and passes the root to
 * bind. bind resolves the icons, field and containers by id and constructs the binding only if all
 * of them are found. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexEditText;
import com.calbenex.trackunitlib.widgets.CalbenexImageView;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalbenexImageView ivSearchFieldClearIcon;

  @NonNull
  public final CalbenexImageView ivSearchFieldIcon;

  /**
   * Typed as plain View, so this binding fixes no concrete class for it and offers only View
   * methods without a cast.
   */
  @NonNull
  public final View searchContainer;

  @NonNull
  public final CalbenexEditText searchField;

  @NonNull
  public final RelativeLayout searchFieldContainer;

  private SearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalbenexImageView ivSearchFieldClearIcon,
      @NonNull CalbenexImageView ivSearchFieldIcon, @NonNull View searchContainer,
      @NonNull CalbenexEditText searchField, @NonNull RelativeLayout searchFieldContainer) {
    this.rootView = rootView;
    this.ivSearchFieldClearIcon = ivSearchFieldClearIcon;
    this.ivSearchFieldIcon = ivSearchFieldIcon;
    this.searchContainer = searchContainer;
    this.searchField = searchField;
    this.searchFieldContainer = searchFieldContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so LayoutInflater returns the inflated root, which bind
    // casts, rather than the parent.
    View root = inflater.inflate(R.layout.v3_searchbar, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break is the only way to reach the throw below.
    missingId: {
      id = R.id.ivSearchFieldClearIcon;
      CalbenexImageView ivSearchFieldClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFieldClearIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchFieldIcon;
      CalbenexImageView ivSearchFieldIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFieldIcon == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      // Looked up as plain View, so any view class carrying this id passes the lookup.
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchField;
      CalbenexEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchFieldContainer;
      RelativeLayout searchFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The two CalbenexImageView arguments share a type,
      // so swapping them would compile but attach each icon to the wrong field.
      return new SearchBarBinding((RelativeLayout) rootView, ivSearchFieldClearIcon,
          ivSearchFieldIcon, searchContainer, searchField, searchFieldContainer);
    }
    // getResourceName turns the failing id into its package:type/entry name, and only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
