/*
 * Binds the service documents layout, R.layout.view_servicedocuments, whose root must be a
 * LinearLayout, to a recycler view and a RelativeLayout container. inflate creates the view tree
 * and passes its root to bind. bind looks up both children and either builds the binding or throws
 * a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView;

public final class ServiceDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id recyclerviewServiceDocuments, spelled with a lower-case v, unlike this field.
   */
  @NonNull
  public final CalbenexRecyclerView recyclerViewServiceDocuments;

  @NonNull
  public final RelativeLayout serviceDocumentsContainer;

  private ServiceDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull CalbenexRecyclerView recyclerViewServiceDocuments,
      @NonNull RelativeLayout serviceDocumentsContainer) {
    this.rootView = rootView;
    this.recyclerViewServiceDocuments = recyclerViewServiceDocuments;
    this.serviceDocumentsContainer = serviceDocumentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root, not parent, and
    // bind searches the right tree. parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_servicedocuments, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerviewServiceDocuments;
      CalbenexRecyclerView recyclerViewServiceDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewServiceDocuments == null) {
        break missingId;
      }

      id = R.id.serviceDocumentsContainer;
      RelativeLayout serviceDocumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceDocumentsContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. It runs
      // only after both lookups succeed.
      return new ServiceDocumentsBinding((LinearLayout) rootView, recyclerViewServiceDocuments,
          serviceDocumentsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
